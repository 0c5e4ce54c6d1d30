package com.mopub.a;

import android.view.View;

import com.core.R;

class ProgressContentClickListener implements View.OnClickListener {
    final ProgressCard owner;

    ProgressContentClickListener(ProgressCard instance) {
        this.owner = instance;
    }

    @Override
    public void onClick(View v) {
        if (owner.findViewById(R.id.WFqOQv).getVisibility() == View.VISIBLE) {
            owner.findViewById(R.id.WFqOQv).setVisibility(View.GONE);
        } else if (owner.actionListener != null) {
            owner.actionListener.onContentClick();
        }
    }
}
