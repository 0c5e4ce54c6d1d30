package com.mopub.a;

import android.view.View;

import com.core.R;

class VjI1Rn implements View.OnClickListener {
    final i MHQuI7;

    VjI1Rn(i instance) {
        this.MHQuI7 = instance;
    }

    @Override
    public void onClick(View v) {
        MHQuI7.findViewById(R.id.WFqOQv).setVisibility(View.VISIBLE);
    }
}
