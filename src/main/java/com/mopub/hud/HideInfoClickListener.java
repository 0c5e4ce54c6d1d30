package com.mopub.hud;

import android.view.View;

import com.core.R;

class HideInfoClickListener implements View.OnClickListener {
    final SplashView owner;

    HideInfoClickListener(final SplashView owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(final View v) {
        owner.findViewById(R.id.kdjqoG).setVisibility(View.GONE);
    }
}
