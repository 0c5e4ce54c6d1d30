package com.mopub.a;

import android.view.View;

import com.core.R;

class JD2osn implements View.OnClickListener {
    final i MHQuI7;

    JD2osn(i instance) {
        this.MHQuI7 = instance;
    }

    @Override
    public void onClick(View v) {
        if (MHQuI7.findViewById(R.id.WFqOQv).getVisibility() == View.VISIBLE) {
            MHQuI7.findViewById(R.id.WFqOQv).setVisibility(View.GONE);
        } else if (MHQuI7.NX2Wl != null) {
            MHQuI7.NX2Wl.b();
        }
    }
}
