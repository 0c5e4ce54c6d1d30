package com.mopub.hud;

import android.animation.ValueAnimator;

import com.core.R;

class ProgressListener implements ValueAnimator.AnimatorUpdateListener {
    final SplashView owner;

    ProgressListener(final SplashView owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationUpdate(final ValueAnimator animation) {
        float progress = (Float) animation.getAnimatedValue();
        if (progress < 0.8f) {
            owner.countdownText.setText(owner.getResources().getString(R.string.GI5Ql1) + " " + (int) (progress * 125) + "%");
        } else if (!owner.resultShown) {
            owner.resultShown = true;
            owner.setRandomCountdownText();
        }
    }
}
