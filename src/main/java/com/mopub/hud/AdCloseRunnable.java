/*
 * Delayed task that AdCloseListener posts; running it calls finishShow on the InterstitialLauncher
 * that the listener belongs to.
 */
package com.mopub.hud;

class AdCloseRunnable implements Runnable {

    final AdCloseListener owner;

    AdCloseRunnable(final AdCloseListener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.owner.finishShow();
    }
}
