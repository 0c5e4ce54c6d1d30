/*
 * Forwards the close-button click to the card's action listener, and does nothing when none is
 * set.
 */
package com.mopub.a;

import android.view.View;

class BoostAnimationCloseListener implements View.OnClickListener {
    final BoostAnimationCard owner;

    BoostAnimationCloseListener(BoostAnimationCard instance) {
        this.owner = instance;
    }

    @Override
    public void onClick(View v) {
        if (owner.actionListener != null) {
            owner.actionListener.onClose();
        }
    }
}
