package com.mopub.a;

import android.view.View;

class ProgressCloseListener implements View.OnClickListener {
    final ProgressCard owner;

    ProgressCloseListener(ProgressCard instance) {
        this.owner = instance;
    }

    @Override
    public void onClick(View v) {
        if (owner.actionListener != null) {
            owner.actionListener.onClose();
        }
    }
}
