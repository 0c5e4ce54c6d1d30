package com.mopub.a;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/** After the image has flown to the corner, the sparkles stop and the card shows its result. */
class FlyEndListener extends AnimatorListenerAdapter {
    final FlyToCornerListener owner;

    FlyEndListener(FlyToCornerListener listener) {
        owner = listener;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        owner.owner.sparkling.set(false);
        owner.owner.setRandomCountdownText();
    }
}
