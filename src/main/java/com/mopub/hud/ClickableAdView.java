package com.mopub.hud;

import android.content.Context;
import android.view.LayoutInflater;

import com.core.R;

/** Card with an info panel that its info button opens. */
public class ClickableAdView extends BaseAdView {

    public ClickableAdView(Context context) {
        super(context);
    }

    @Override
    protected void init() {
        super.init();
        addView(LayoutInflater.from(getContext()).inflate(R.layout.scene_card, this, false));
        adViewContainer = findViewById(R.id.UiAgKj);
        findViewById(R.id.iWWQIP).setOnClickListener(new ShowClickListener(this));
        closeView = findViewById(R.id.j6S1ii);
        closeView.setOnClickListener(new DismissClickListener(this));
    }
}
