/*
 * Builds the small boost scene. A Lottie animation from the asset "scene.json" plays, and
 * BoostProgressListener rewrites the percentage text from the resource template on each frame
 * until it switches to the final text.
 */
package com.mopub.a;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.core.R;

/** Boost card: the percentage counts up with the animation, then the final text. */
public class BoostCard extends SceneCard {
    TextView percentText;
    String doneText, progressText, progressTemplate;

    public BoostCard(Context context) {
        super(context);
    }

    @Override
    protected void initCard() {
        addView(LayoutInflater.from(getContext()).inflate(R.layout.scene_card, this, false));
        container = findViewById(R.id.UiAgKj);
        percentText = findViewById(R.id.jTvQSf);
        // Both strings are loaded once here, so the frame listener does no resource lookups.
        progressTemplate = getResources().getString(R.string.scene_boost);
        doneText = getResources().getString(R.string.plsW8K);
        closeButton = findViewById(R.id.j6S1ii);
        // Close only reports to the action listener; the card does not remove itself.
        closeButton.setOnClickListener(v -> {
            if (actionListener != null) actionListener.onClose();
        });
        LottieAnimationView lottie = findViewById(R.id.lSfBoO);
        lottie.setAnimation("scene.json");
        // The listener is added before playback starts, so it sees the first frame.
        lottie.addAnimatorUpdateListener(new BoostProgressListener(this));
        lottie.playAnimation();
    }
}
