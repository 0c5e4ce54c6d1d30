package com.mopub.hud;

import android.view.View;

import com.core.R;

class InfoToggleClickListener implements View.OnClickListener {
    final SplashButtonsView owner;

    InfoToggleClickListener(final SplashButtonsView owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(final View v) {
        View info = owner.findViewById(R.id.IrqMAo);
        info.setVisibility(info.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }
}
