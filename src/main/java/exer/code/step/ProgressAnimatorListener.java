/*
 * Animator listener whose end callback sets the activity's circle progress bar to
 * StepCountActivity.percentOf of the step goal. It does nothing when the bar is null. The start,
 * repeat and cancel callbacks are ignored.
 */
package exer.code.step;

import android.animation.Animator;

import exer.code.view.CircleProgressBar;

public final class ProgressAnimatorListener implements Animator.AnimatorListener {
    final StepCountActivity activity;

    @Override
    public void onAnimationStart(Animator animator) {
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        CircleProgressBar bar = StepCountActivity.getProgressBar(activity);
        if (bar != null) {
            bar.setProgress(StepCountActivity.percentOf(activity, StepCountActivity.getStepGoal(activity)));
        }

    }

    @Override
    public void onAnimationCancel(Animator animator) {
    }

    ProgressAnimatorListener(StepCountActivity activity) {
        this.activity = activity;
    }
}
