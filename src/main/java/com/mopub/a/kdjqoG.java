package com.mopub.a;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/** Shows a sparkle while it slides and hides it after. */
class kdjqoG extends AnimatorListenerAdapter {
    final BkrdTE MHQuI7;
    final RzvTva UiAgKj;

    kdjqoG(BkrdTE cycler, RzvTva slide) {
        MHQuI7 = cycler;
        UiAgKj = slide;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        UiAgKj.zdpr1B.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        UiAgKj.zdpr1B.setVisibility(View.GONE);
    }
}
