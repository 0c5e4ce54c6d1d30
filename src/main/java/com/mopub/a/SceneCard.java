package com.mopub.a;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mopub.hud.BaseAdView;

/** The scene cards' base: its close view shows after the gate's delay; {@link ActionListener} hears close and content clicks. */
public abstract class SceneCard extends BaseAdView {

    public interface ActionListener {
        void onClose();

        void onContentClick();
    }

    public ActionListener actionListener;
    protected ViewGroup container;
    protected View closeButton;

    public SceneCard(Context context) {
        super(context);
    }

    @Override
    protected void init() {
        super.init();
        initCard();
    }

    protected void initCard() {
    }

    @Override
    public ViewGroup getAdViewContainer() {
        return container != null ? container : adViewContainer;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (closeButton == null) closeButton = closeView;
        closeButton.setVisibility(INVISIBLE);
        handler.postDelayed(new ShowCloseRunnable(this), SceneGate.getDelayMillis(getContext()));
    }
}
