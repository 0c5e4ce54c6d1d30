package com.mopub.a;

import android.view.View;

class ChargingCloseListener implements View.OnClickListener{
    final ChargingCard owner;

    ChargingCloseListener(ChargingCard instance) {
        this.owner = instance;
    }

    @Override
    public void onClick(View v) {
        if (owner.actionListener != null) {
            owner.actionListener.onClose();
        }
    }
}
