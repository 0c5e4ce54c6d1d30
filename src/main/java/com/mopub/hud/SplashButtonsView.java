/*
 * Splash variant built from one of three layouts chosen by style. Its buttons are wired to
 * show-close, hide, info-toggle and close listeners, and its ad container is looked up from the
 * inflated layout.
 */
package com.mopub.hud;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.core.R;

public class SplashButtonsView extends BaseAdView {

    public SplashButtonsView(@NonNull Context context) {
        super(context);
    }

    private void bindButtons() {
        findViewById(R.id.BkrdTE).setOnClickListener(new ShowCloseClickListener(this));
        findViewById(R.id.IrqMAo).setOnClickListener(new ButtonsHideViewClickListener(this));
        findViewById(R.id.RzvTva).setOnClickListener(new InfoToggleClickListener(this));

        closeView = findViewById(R.id.aC71kK);

        closeView.setOnClickListener(new ButtonsCloseClickListener(this));

        adViewContainer = (ViewGroup) findViewById(R.id.UiAgKj);
    }

    @Override
    protected void init() {
        super.init();
        // layoutForStyle reads style here, so style must already hold its final value when init
        // runs.
        addView(LayoutInflater.from(getContext()).inflate(layoutForStyle(), this, false));
        // Binding has to come after addView, because the button lookups search the inflated
        // layout; called earlier, they would return null.
        bindButtons();
    }

    protected int layoutForStyle() {

        //Default
        int layoutId = R.layout.pUyKU;

        // Style 0, and any value other than 1 or 2, keeps the default layout pUyKU.
        switch (style) {
            case 0:
                layoutId = R.layout.pUyKU;
                break;
            case 1:
                layoutId = R.layout.SfoFC5;
                break;
            case 2:
                layoutId = R.layout.j6S1ii;
                break;
        }

        return layoutId;
    }
}
