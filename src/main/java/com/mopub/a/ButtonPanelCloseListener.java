package com.mopub.a;

import android.view.View;

/**
 * Forwards the close-button click to the card's action listener, and does nothing when none is
 * set.
 */
class ButtonPanelCloseListener implements View.OnClickListener {
    final ButtonPanelCard owner;

    ButtonPanelCloseListener(ButtonPanelCard instance) {
        this.owner = instance;
    }

    @Override
    public void onClick(View v) {
        if (owner.actionListener != null) {
            owner.actionListener.onClose();
        }
    }
}
