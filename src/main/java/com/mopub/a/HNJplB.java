package com.mopub.a;

import android.view.View;

class HNJplB implements View.OnClickListener {
    final l MHQuI7;

    HNJplB(l instance) {
        this.MHQuI7 = instance;
    }

    @Override
    public void onClick(View v) {
        if (MHQuI7.NX2Wl != null) {
            MHQuI7.NX2Wl.a();
        }
    }
}
