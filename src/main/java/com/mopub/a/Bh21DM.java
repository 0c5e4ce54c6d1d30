package com.mopub.a;

import android.view.View;

class Bh21DM implements View.OnSystemUiVisibilityChangeListener {
    final d MHQuI7;

    Bh21DM(d instance) {
        this.MHQuI7 = instance;
    }

    @Override
    public void onSystemUiVisibilityChange(int visibility) {
        com.mopub.mobileads.DeviceUtils.setImmersive(MHQuI7.MHQuI7_2, visibility == 0);
    }
}
