/*
 * When an ad closes, this listener schedules the owner's finishShow through AdCloseRunnable. The
 * call runs on the owner's handler after getDelayMs milliseconds, so the show does not finish at
 * once.
 */
package com.mopub.hud;

import unnamed.AdListenerAdapter;
import unnamed.AdUnit;
import unnamed.AdHolder;

class AdCloseListener extends AdListenerAdapter {

    final InterstitialLauncher owner;

    AdCloseListener(final InterstitialLauncher owner) {
        this.owner = owner;
    }

    @Override
    public void onAdClose(AdUnit adUnit, AdHolder adHandle) {
        super.onAdClose(adUnit, adHandle);

        owner.handler.postDelayed(new AdCloseRunnable(this), owner.getDelayMs());
    }
}
