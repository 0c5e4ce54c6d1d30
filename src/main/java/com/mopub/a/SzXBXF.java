package com.mopub.a;

import android.view.View;

class SzXBXF implements View.OnClickListener {
    final g MHQuI7;

    SzXBXF(g instance) {
        this.MHQuI7 = instance;
    }

    @Override
    public void onClick(View v) {
        if (MHQuI7.NX2Wl != null) {
            MHQuI7.NX2Wl.a();
        }
    }
}
