package com.mopub.hud;

import android.view.View;

class CallbackClickListener2 implements View.OnClickListener {

    final LottieSplashView owner;

    CallbackClickListener2(final LottieSplashView owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(final View v) {

        if (owner.listener != null) {
            owner.listener.onClose();
        }

    }
}
