/*
 * Handles a tap on the card's content area, which depends on whether the hide panel is showing.
 */
package com.mopub.a;

import android.view.View;

import com.core.R;

class BoostAnimationContentClickListener implements View.OnClickListener {
    final BoostAnimationCard owner;

    BoostAnimationContentClickListener(BoostAnimationCard instance) {
        this.owner = instance;
    }

    @Override
    public void onClick(View v) {
        // While the panel shows, a tap only hides it. The content click reaches the listener only
        // once the panel is gone.
        if (owner.findViewById(R.id.kdjqoG).getVisibility() == View.VISIBLE) {
            owner.findViewById(R.id.kdjqoG).setVisibility(View.GONE);
        } else if (owner.actionListener != null) {
            owner.actionListener.onContentClick();
        }
    }
}
