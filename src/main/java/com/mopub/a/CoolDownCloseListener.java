package com.mopub.a;

import android.view.View;

class CoolDownCloseListener implements View.OnClickListener {
    final CoolDownCard owner;

    CoolDownCloseListener(CoolDownCard instance) {
        this.owner = instance;
    }

    @Override
    public void onClick(View v) {
        if (owner.actionListener != null) {
            owner.actionListener.onClose();
        }
    }
}
