/*
 * Click handler for a TimerAdView: it hides the view's R.id.WFqOQv child, then calls onClose on
 * the view's listener if one is set, so with a null listener the click only hides.
 */
package com.mopub.hud;

import android.view.View;

import com.core.R;

class CloseClickListener implements View.OnClickListener {

    final TimerAdView owner;

    CloseClickListener(final TimerAdView owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(final View v) {
        owner.findViewById(R.id.WFqOQv).setVisibility(View.GONE);

        if (owner.listener != null) {
            owner.listener.onClose();
        }
    }
}
