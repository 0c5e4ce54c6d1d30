/*
 * Builds a card with a dismissable panel and a close button, and no animation.
 */
package com.mopub.a;

import android.content.Context;
import android.view.LayoutInflater;

import com.core.R;

/** Button-panel card. */
public class ButtonPanelCard extends SceneCard {

    public ButtonPanelCard(Context context) {
        super(context);
    }

    @Override
    protected void initCard() {
        addView(LayoutInflater.from(getContext()).inflate(R.layout.pUyKU, this, false));
        container = findViewById(R.id.UiAgKj);
        // Hiding the panel also reports a close, through ButtonPanelHideListener.
        findViewById(R.id.IrqMAo).setOnClickListener(new ButtonPanelHideListener(this));
        closeButton = findViewById(R.id.aC71kK);
        closeButton.setOnClickListener(new ButtonPanelCloseListener(this));
    }
}
