/*
 * A center-cropped image view that grows from scale 1 to 1.08 in a straight line over 2000 ms once
 * it is attached to a window. The animation stops again when the view is detached. Each animation
 * frame writes the same value to both scale axes. When a run completes on its own, the
 * FinishListener is told. Set the listener before the view is attached, because startPulse only
 * registers for the end callback when a listener is already present.
 */
package exer.code.splash;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;

public class AnimationBgView extends AppCompatImageView implements Animator.AnimatorListener, ValueAnimator.AnimatorUpdateListener {

    /**
     * Built lazily on the first startPulse and reused afterwards, so the range, duration and
     * interpolator are set only once.
     */
    private ValueAnimator animator;

    private FinishListener listener;

    public AnimationBgView(Context context) {
        this(context, null);
    }

    public AnimationBgView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AnimationBgView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        initView();
    }

    private void initView() {
        setScaleType(ScaleType.CENTER_CROP);
    }

    public void setListener(FinishListener listener) {
        this.listener = listener;
    }

    public void startPulse() {
        if (animator == null) {
            animator = ValueAnimator.ofFloat(1f, 1.08f);
            animator.setDuration(2000L);
            animator.setInterpolator(new LinearInterpolator());
        }
        // Added on every start, since stopPulse removes it.
        animator.addUpdateListener(this);
        // A listener set after this point gets no end callback for the run being started.
        if (listener != null) {
            animator.addListener(this);
        }
        animator.start();
    }

    /**
     * All listeners are removed before cancel, so the cancel and end callbacks from this call
     * never reach the FinishListener. Detaching early therefore never triggers onFinished.
     */
    public void stopPulse() {
        if (animator != null) {
            animator.removeAllListeners();
            animator.removeAllUpdateListeners();
            animator.cancel();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        startPulse();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        stopPulse();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // Values stay between 1 and 1.08. Scaling both axes equally keeps the image's proportions.
        float value = (float) animation.getAnimatedValue();
        setScaleX(value);
        setScaleY(value);
    }

    @Override
    public void onAnimationStart(Animator animation) {

    }

    /**
     * Reached when the 2000 ms run completes, because stopPulse strips this listener before it
     * cancels.
     */
    @Override
    public void onAnimationEnd(Animator animation) {
        if (listener != null) {
            listener.onFinished();
        }
    }

    @Override
    public void onAnimationCancel(Animator animation) {

    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }
}
