package com.mopub.hud;

import android.view.View;

import com.core.R;

class HideViewClickListener implements View.OnClickListener {
    final SplashView owner;

    HideViewClickListener(final SplashView owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(final View v) {
        owner.findViewById(R.id.kdjqoG).setVisibility(View.GONE);
        if (owner.listener != null) owner.listener.onClose();
    }
}
