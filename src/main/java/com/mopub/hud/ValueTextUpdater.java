package com.mopub.hud;

import android.animation.ValueAnimator;

class ValueTextUpdater implements ValueAnimator.AnimatorUpdateListener {
    final LottieSplashView owner;

    ValueTextUpdater(final LottieSplashView owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationUpdate(final ValueAnimator animation) {
        float progress = (Float) animation.getAnimatedValue();
        owner.subtitleText.setText(progress < 0.9f ? owner.progressLabel + " " + (int) (progress * 100) + "%" : owner.doneLabel);
    }
}
