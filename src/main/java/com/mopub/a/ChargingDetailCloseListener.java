package com.mopub.a;

import android.view.View;

class ChargingDetailCloseListener implements View.OnClickListener {
    final ChargingDetailCard owner;

    ChargingDetailCloseListener(ChargingDetailCard instance) {
        this.owner = instance;
    }

    @Override
    public void onClick(View v) {
        if (owner.actionListener != null) {
            owner.actionListener.onClose();
        }
    }
}
