package com.mopub.a;

import android.view.View;

class MHQuI7 implements View.OnClickListener{
    final a MHQuI7;

    MHQuI7(a instance) {
        this.MHQuI7 = instance;
    }

    @Override
    public void onClick(View v) {
        if (MHQuI7.NX2Wl != null) {
            MHQuI7.NX2Wl.a();
        }
    }
}
