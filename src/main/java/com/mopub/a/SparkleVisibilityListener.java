package com.mopub.a;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/** Shows a sparkle while it slides and hides it after. */
class SparkleVisibilityListener extends AnimatorListenerAdapter {
    final SparkleCycler cycler;
    final SparkleSlide slide;

    SparkleVisibilityListener(SparkleCycler owner, SparkleSlide animation) {
        cycler = owner;
        slide = animation;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        slide.view.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        slide.view.setVisibility(View.GONE);
    }
}
