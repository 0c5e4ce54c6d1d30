package com.mopub.a;

import android.view.View;

import com.core.R;

class IrqMAo implements View.OnClickListener {
    final k MHQuI7;

    IrqMAo(k instance) {
        this.MHQuI7 = instance;
    }

    @Override
    public void onClick(View v) {
        MHQuI7.findViewById(R.id.kdjqoG).setVisibility(View.GONE);
        if (MHQuI7.NX2Wl != null) {
            MHQuI7.NX2Wl.a();
        }
    }
}
