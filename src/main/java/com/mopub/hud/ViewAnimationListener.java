/*
 * When the first animation on a TimerAdView's pulseImage ends, this listener switches the image's
 * background to MHQuI7 and starts the MHQuI7 animation on it. It then has the owner refresh its
 * count text; start and repeat events are ignored.
 */
package com.mopub.hud;

import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.core.R;

class ViewAnimationListener implements Animation.AnimationListener {

    final TimerAdView owner;

    ViewAnimationListener(final TimerAdView owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationStart(final Animation animation) {
    }

    @Override
    public void onAnimationEnd(final Animation animation) {
        owner.pulseImage.setBackgroundResource(R.drawable.MHQuI7);

        final Animation secondAnimation = AnimationUtils.loadAnimation(owner.getContext(), R.anim.MHQuI7);
        owner.pulseImage.startAnimation(secondAnimation);
        owner.updateCountText();
    }

    @Override
    public void onAnimationRepeat(final Animation animation) {
    }
}
