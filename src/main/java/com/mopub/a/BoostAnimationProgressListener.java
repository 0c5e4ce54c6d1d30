/*
 * Updates the boost card's counter text on each frame of its six-second progress animation.
 */
package com.mopub.a;

import android.animation.ValueAnimator;

import com.core.R;
import com.core.StringDecoder;

class BoostAnimationProgressListener implements ValueAnimator.AnimatorUpdateListener {

    final BoostAnimationCard owner;
    BoostAnimationProgressListener(BoostAnimationCard owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float fraction = (Float) animation.getAnimatedValue();
        // From 80% on, the final text is set once and then left alone for the remaining frames.
        if (fraction >= 0.8f) {
            if (!owner.resultShown) {
                owner.resultShown = true;
                owner.setRandomCountdownText();
            }
        } else {
            // Scaling by 125 makes the count reach 100 at 80%: 0.4 gives 50 and 0.79 gives 98.
            int countdownValue = (int) (fraction * 125.0F);
            owner.countdownText.setText(owner.getResources().getString(R.string.GI5Ql1) + " " + countdownValue + StringDecoder.decode("TQ=="));
        }
    }
}
