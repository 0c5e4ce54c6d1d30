/*
 * Writes the small boost card's percentage text from each Lottie animation frame.
 */
package com.mopub.a;

import android.animation.ValueAnimator;

import com.core.StringDecoder;

class BoostProgressListener implements ValueAnimator.AnimatorUpdateListener {
    final BoostCard owner;

    BoostProgressListener(BoostCard instance) {
        this.owner = instance;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        float progress = (float) valueAnimator.getAnimatedValue();
        // From 90% on, only the fixed final text shows.
        if (progress >= 0.9) {
            owner.percentText.setText(owner.doneText);
        } else {
            owner.progressText = owner.progressTemplate.replace(
                    StringDecoder.decode("WA=="), String.valueOf((int) (progress * 110)));
            owner.percentText.setText(owner.progressText);
        }
    }
}
