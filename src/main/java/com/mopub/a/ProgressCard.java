package com.mopub.a;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.core.R;

/** Lottie card: a progress text while the animation runs, then the result. */
public class ProgressCard extends SceneCard {
    boolean resultShown;
    TextView statusText;

    public ProgressCard(Context context) {
        super(context);
    }

    @Override
    protected void initCard() {
        addView(LayoutInflater.from(getContext()).inflate(R.layout.scene_card, this, false));
        container = findViewById(R.id.UiAgKj);
        statusText = findViewById(R.id.jTvQSf);
        findViewById(R.id.iWWQIP).setOnClickListener(new ProgressInfoClickListener(this));
        closeButton = findViewById(R.id.j6S1ii);
        closeButton.setOnClickListener(new ProgressCloseListener(this));
        LottieAnimationView lottie = findViewById(R.id.lSfBoO);
        lottie.setOnClickListener(new ProgressContentClickListener(this));
        lottie.setAnimation("scene.json");
        lottie.addAnimatorUpdateListener(new ProgressUpdateListener(this));
        lottie.playAnimation();
    }

    void showResult() {
        statusText.setText(R.string.plsW8K);
    }
}
