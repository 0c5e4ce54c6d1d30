package com.mopub.hud;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

/** One sparkle's slide across the track; start and length depend on its index. */
class SlideAnimator {
    final View view;
    final AnimatorSet set = new AnimatorSet();

    SlideAnimator(final SplashView owner, final View view, final int index) {
        this.view = view;
        int start = owner.trackWidth * (index + 2) / 7;
        int[] end = owner.computeOffsets(view, 0, start);
        set.setDuration(900 + index * 150);
        set.play(ObjectAnimator.ofFloat(view, "translationX", start, end[0]))
                .with(ObjectAnimator.ofFloat(view, "translationY", 0, end[1]));
    }
}
