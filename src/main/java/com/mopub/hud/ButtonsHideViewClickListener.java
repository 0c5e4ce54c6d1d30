package com.mopub.hud;

import android.view.View;

import com.core.R;

class ButtonsHideViewClickListener implements View.OnClickListener {
    final SplashButtonsView owner;

    ButtonsHideViewClickListener(final SplashButtonsView owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(final View v) {
        owner.findViewById(R.id.IrqMAo).setVisibility(View.GONE);
        if (owner.listener != null) owner.listener.onClose();
    }
}
