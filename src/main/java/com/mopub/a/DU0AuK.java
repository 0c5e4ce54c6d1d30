package com.mopub.a;

import android.view.View;

class DU0AuK implements View.OnClickListener {
    final k MHQuI7;

    DU0AuK(k instance) {
        this.MHQuI7 = instance;
    }

    @Override
    public void onClick(View v) {
        if (MHQuI7.NX2Wl != null) {
            MHQuI7.NX2Wl.a();
        }
    }
}
