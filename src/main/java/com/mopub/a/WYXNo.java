package com.mopub.a;

import android.view.View;

class WYXNo implements Runnable {
    final j MHQuI7;

    WYXNo(j instance) {
        this.MHQuI7 = instance;
    }

    @Override
    public void run() {
        if (null != MHQuI7.plsW8K) {
            MHQuI7.plsW8K.setVisibility(View.VISIBLE);
        }
    }
}
