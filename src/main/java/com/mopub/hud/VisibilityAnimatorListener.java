/*
 * Ties a SlideAnimator's view to one animator run: the view becomes visible when the animation
 * starts and is hidden when it ends. Android's Animator also calls onAnimationEnd after a cancel,
 * so a cancelled run hides the view as well.
 */
package com.mopub.hud;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

class VisibilityAnimatorListener extends AnimatorListenerAdapter {

    final ViewCycler host;
    final SlideAnimator target;

    VisibilityAnimatorListener(final ViewCycler host, final SlideAnimator target) {
        this.host = host;
        this.target = target;
    }

    @Override
    public void onAnimationStart(final Animator animation) {
        target.view.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAnimationEnd(final Animator animation) {
        target.view.setVisibility(View.GONE);
    }
}
