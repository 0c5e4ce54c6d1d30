package com.mopub.a;

import android.view.View;

class NHKTuQ implements View.OnClickListener {
    final i MHQuI7;

    NHKTuQ(i instance) {
        this.MHQuI7 = instance;
    }

    @Override
    public void onClick(View v) {
        if (MHQuI7.NX2Wl != null) {
            MHQuI7.NX2Wl.a();
        }
    }
}
