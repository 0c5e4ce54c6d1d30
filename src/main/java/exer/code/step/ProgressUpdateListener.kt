/*
 * Copies each frame's animated value into the activity's progress bar, so the bar follows the
 * animation; when the bar is null the update is skipped.
 */
package exer.code.step

import android.animation.ValueAnimator

class ProgressUpdateListener(private val activity: StepCountActivity) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator?) {
        // The animator must produce Int values; any other type, or a null animation, throws here.
        val curStepProgress = animation?.animatedValue as Int
        activity.progressBar?.progress = curStepProgress
    }
}
