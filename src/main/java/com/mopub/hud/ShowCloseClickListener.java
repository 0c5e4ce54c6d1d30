package com.mopub.hud;

import android.view.View;

class ShowCloseClickListener implements View.OnClickListener {
    final SplashButtonsView owner;

    ShowCloseClickListener(final SplashButtonsView owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(final View v) {
        owner.closeView.setVisibility(View.VISIBLE);
    }
}
