package com.mopub.hud;

import android.view.View;

class SplashCloseClickListener implements View.OnClickListener {
    final SplashView owner;

    SplashCloseClickListener(final SplashView owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(final View v) {
        if (owner.listener != null) owner.listener.onClose();
    }
}
