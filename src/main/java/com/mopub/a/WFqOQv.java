package com.mopub.a;

import android.view.View;

import com.core.R;

class WFqOQv implements View.OnClickListener {
    final k MHQuI7;

    WFqOQv(k instance) {
        this.MHQuI7 = instance;
    }

    @Override
    public void onClick(View v) {
        if (MHQuI7.findViewById(R.id.kdjqoG).getVisibility() == View.VISIBLE) {
            MHQuI7.findViewById(R.id.kdjqoG).setVisibility(View.GONE);
        } else if (MHQuI7.NX2Wl != null) {
            MHQuI7.NX2Wl.b();
        }
    }
}
