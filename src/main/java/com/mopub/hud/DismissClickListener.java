/*
 * Click handler for a ClickableAdView: it hides the R.id.hJd7D0 child that ShowClickListener makes
 * visible, then calls onClose on the view's listener when one is set.
 */
package com.mopub.hud;

import android.view.View;

import com.core.R;

class DismissClickListener implements View.OnClickListener {

    final ClickableAdView owner;

    DismissClickListener(final ClickableAdView owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(final View v) {
        owner.findViewById(R.id.hJd7D0).setVisibility(View.GONE);

        if (owner.listener != null) {
            owner.listener.onClose();
        }
    }
}
