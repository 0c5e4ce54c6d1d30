/*
 * Runs when the slide-in of SplashView's animatedImage ends and starts an endless shake from the
 * image's current position. The set is stored in shakeSet so that animateBounce and
 * onDetachedFromWindow can cancel it.
 */
package com.mopub.hud;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;

import com.core.StringDecoder;

class ShakeAnimatorListener extends AnimatorListenerAdapter {

    final SplashView owner;

    ShakeAnimatorListener(final SplashView owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationEnd(final Animator animation) {

        //Start shake animation when flat stage is reached
        float startX = owner.animatedImage.getX();
        float startY = owner.animatedImage.getY();

        owner.shakeSet = new AnimatorSet();
        owner.shakeSet.setDuration(300);

        // The keyframes go 10 px one way, back, 10 px the other way, then 5 px, over 300 ms. With
        // infinite repeats in the default restart mode, each cycle jumps back to the start value.
        ObjectAnimator xShaker = ObjectAnimator.ofFloat(owner.animatedImage, StringDecoder.decode(""), startX, startX - 10, startX, startX + 10, startX + 5);
        xShaker.setRepeatCount(ValueAnimator.INFINITE);

        ObjectAnimator yShaker = ObjectAnimator.ofFloat(owner.animatedImage, StringDecoder.decode(""), startY, startY - 10, startY, startY + 10, startY + 5);
        yShaker.setRepeatCount(ValueAnimator.INFINITE);

        owner.shakeSet.play(xShaker).with(yShaker);

        owner.shakeSet.start();
    }
}
