package com.mopub.hud;

import android.view.View;

import com.core.R;

class ShowInfoClickListener implements View.OnClickListener {
    final SplashView owner;

    ShowInfoClickListener(final SplashView owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(final View v) {
        owner.findViewById(R.id.kdjqoG).setVisibility(View.VISIBLE);
    }
}
