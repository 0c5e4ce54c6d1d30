/*
 * Hides the panel and then reports a close, so with a listener set, hiding the panel ends the card
 * too.
 */
package com.mopub.a;

import android.view.View;

import com.core.R;

class BoostAnimationHideListener implements View.OnClickListener {
    final BoostAnimationCard owner;

    BoostAnimationHideListener(BoostAnimationCard instance) {
        this.owner = instance;
    }

    @Override
    public void onClick(View v) {
        owner.findViewById(R.id.kdjqoG).setVisibility(View.GONE);
        if (owner.actionListener != null) {
            owner.actionListener.onClose();
        }
    }
}
