/*
 * Close-button handler for a LottieSplashView; it only forwards to the view's listener onClose and
 * does nothing when no listener is set.
 */
package com.mopub.hud;

import android.view.View;

class LottieSplashCloseClickListener implements View.OnClickListener {

    final LottieSplashView owner;

    LottieSplashCloseClickListener(final LottieSplashView owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(final View v) {

        if (owner.listener != null) {
            owner.listener.onClose();
        }

    }
}
