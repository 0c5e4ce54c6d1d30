package com.mopub.hud;

import android.view.View;

class CallbackClickListener implements View.OnClickListener {
    final SplashView owner;

    CallbackClickListener(final SplashView owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(final View v) {
        if (owner.listener != null) owner.listener.onClose();
    }
}
