package com.mopub.a;

import android.view.View;

import com.core.R;

class ProgressInfoClickListener implements View.OnClickListener {
    final ProgressCard owner;

    ProgressInfoClickListener(ProgressCard instance) {
        this.owner = instance;
    }

    @Override
    public void onClick(View v) {
        owner.findViewById(R.id.WFqOQv).setVisibility(View.VISIBLE);
    }
}
