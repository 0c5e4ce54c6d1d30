package com.mopub.hud;

import android.view.View;

class ButtonsCloseClickListener implements View.OnClickListener {
    final SplashButtonsView owner;

    ButtonsCloseClickListener(final SplashButtonsView owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(final View v) {
        if (owner.listener != null) owner.listener.onClose();
    }
}
