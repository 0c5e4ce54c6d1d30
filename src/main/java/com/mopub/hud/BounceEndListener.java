package com.mopub.hud;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/** After the bounce the sparkles stop; the shake already stopped as the bounce began. */
class BounceEndListener extends AnimatorListenerAdapter {
    final SplashView owner;

    BounceEndListener(final SplashView owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationEnd(final Animator animation) {
        if (owner.shakeSet != null) owner.shakeSet.cancel();
        owner.sparkling.set(false);
    }
}
