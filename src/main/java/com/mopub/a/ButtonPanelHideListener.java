package com.mopub.a;

import android.view.View;

import com.core.R;

/**
 * Hides the panel and then reports a close, so with a listener set, hiding ends the card too.
 */
class ButtonPanelHideListener implements View.OnClickListener {
    final ButtonPanelCard owner;

    ButtonPanelHideListener(ButtonPanelCard instance) {
        this.owner = instance;
    }

    @Override
    public void onClick(View v) {
        owner.findViewById(R.id.IrqMAo).setVisibility(View.GONE);
        if (owner.actionListener != null) {
            owner.actionListener.onClose();
        }
    }
}
