package com.mopub.hud;

import android.view.View;

import com.core.R;

class HideViewClickListenerB implements View.OnClickListener {
    final SplashButtonsView owner;

    HideViewClickListenerB(final SplashButtonsView owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(final View v) {
        owner.findViewById(R.id.IrqMAo).setVisibility(View.GONE);
        if (owner.listener != null) owner.listener.onClose();
    }
}
