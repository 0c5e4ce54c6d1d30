package com.mopub.a;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.core.R;

/** Cool-down card: the percentage counts up with the animation, then the done text. */
public class CoolDownCard extends SceneCard {
    TextView percentText;
    String progressText, progressTemplate;

    public CoolDownCard(Context context) {
        super(context);
    }

    @Override
    protected void initCard() {
        addView(LayoutInflater.from(getContext()).inflate(R.layout.scene_card, this, false));
        container = findViewById(R.id.UiAgKj);
        percentText = findViewById(R.id.jTvQSf);
        progressTemplate = getResources().getString(R.string.scene_cool);
        closeButton = findViewById(R.id.j6S1ii);
        closeButton.setOnClickListener(new CoolDownCloseListener(this));
        LottieAnimationView lottie = findViewById(R.id.lSfBoO);
        lottie.setAnimation("scene.json");
        lottie.addAnimatorUpdateListener(new CoolDownProgressListener(this));
        lottie.playAnimation();
    }
}
