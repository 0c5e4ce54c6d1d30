package com.mopub.a;

import unnamed.AdHolder;
import unnamed.AdListenerAdapter;
import unnamed.AdUnit;

/** The host's ad listener: the host closes once its ad has closed. */
class SceneAdListener extends AdListenerAdapter {
    final d owner;

    SceneAdListener(d instance) {
        this.owner = instance;
    }

    @Override
    public void onAdClose(AdUnit unit, AdHolder holder) {
        owner.handler.post(new AdClosedRunnable(this));
    }
}
