package com.mopub.a;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;

import com.core.StringDecoder;

class FlyToCornerListener extends AnimatorListenerAdapter {
    final BoostAnimationCard owner;

    FlyToCornerListener(BoostAnimationCard instance) {
        this.owner = instance;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (owner.shakeSet != null) {
            owner.shakeSet.cancel();
        }

        owner.image.setVisibility(android.view.View.VISIBLE);
        owner.image.measure(0, 0);

        AnimatorSet flySet = new AnimatorSet();

        int xStart = (int) owner.image.getX();
        int xEnd = owner.trackWidth / 2 + owner.trackHeight / 2 - com.mopub.mobileads.DeviceUtils.dpToPx(owner.getContext(), 32f);
        float yStart = owner.image.getY();
        int yEnd = 0 - com.mopub.mobileads.DeviceUtils.dpToPx(owner.getContext(), 32f);

        flySet.setDuration(300);
        flySet.play(ObjectAnimator.ofFloat(owner.image, StringDecoder.decode("MA=="), xStart, xEnd))
                .with(ObjectAnimator.ofFloat(owner.image, StringDecoder.decode("MQ=="), yStart, yEnd));
        flySet.start();
        flySet.addListener(new FlyEndListener(this));
    }
}
