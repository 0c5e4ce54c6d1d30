package com.mopub.a;

import android.view.View;

import com.core.R;

class Nvqzfs implements View.OnClickListener {
    final l MHQuI7;

    Nvqzfs(l instance) {
        this.MHQuI7 = instance;
    }

    @Override
    public void onClick(View v) {
        MHQuI7.findViewById(R.id.IrqMAo).setVisibility(View.GONE);
        if (MHQuI7.NX2Wl != null) {
            MHQuI7.NX2Wl.a();
        }
    }
}
