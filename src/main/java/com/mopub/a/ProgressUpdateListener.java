package com.mopub.a;

import android.animation.ValueAnimator;

import com.core.R;
import com.core.StringDecoder;

class ProgressUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final ProgressCard owner;

    ProgressUpdateListener(ProgressCard instance) {
        this.owner = instance;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        float progress = (float) valueAnimator.getAnimatedValue();
        if (progress >= 0.8) {
            if (!owner.resultShown) {
                owner.resultShown = true;
                owner.showResult();
            }
        } else {
            owner.statusText.setText(owner.getResources().getString(R.string.UiAgKj) + StringDecoder.decode("RktC"));
        }
    }
}
