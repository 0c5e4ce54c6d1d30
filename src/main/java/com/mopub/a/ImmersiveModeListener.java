package com.mopub.a;

import android.view.View;

class ImmersiveModeListener implements View.OnSystemUiVisibilityChangeListener {
    final d owner;

    ImmersiveModeListener(d instance) {
        this.owner = instance;
    }

    @Override
    public void onSystemUiVisibilityChange(int visibility) {
        com.mopub.mobileads.DeviceUtils.setImmersive(owner.hostActivity, visibility == 0);
    }
}
