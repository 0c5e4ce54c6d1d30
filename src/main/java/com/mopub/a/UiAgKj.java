package com.mopub.a;

import android.view.View;

class UiAgKj implements View.OnClickListener {
    final b MHQuI7;

    UiAgKj(b instance) {
        this.MHQuI7 = instance;
    }

    @Override
    public void onClick(View v) {
        if (MHQuI7.NX2Wl != null) {
            MHQuI7.NX2Wl.a();
        }
    }
}
