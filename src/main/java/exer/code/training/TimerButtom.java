/*
 * Round image button that paints an outer disc, a smaller inner disc and a clockwise progress
 * ring. Over these it shows either a text label or the image. The label is a TextView that has no
 * parent, so this view measures, lays it out and draws it itself. Callers switch between text,
 * play icon and pause icon with the show methods. setProgress sets how much of the ring is filled.
 */
package exer.code.training;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import workout.fitness.exercise.body.R;

public class TimerButtom extends AppCompatImageView {

    /**
     * 1 draws the label, 2 is set by showPlayIcon and 3 by showPauseIcon. onDraw only tests for 1,
     * so 2 and 3 both draw the image.
     */
    private int state = 1;
    /**
     * Colour 0 is fully transparent, so the outer disc shows nothing until setOuterColor is
     * called.
     */
    private int outerColor = 0;
    /**
     * Ring width in pixels; it insets arcRect and shrinks the inner disc's radius by the same
     * amount.
     */
    private int strokeWidth;
    private int innerColor;
    private int textColor;
    /**
     * Smaller of width and height, set in onSizeChanged; zero before the first size change.
     */
    private int diameter;
    private float progress;
    private RectF arcRect = new RectF();
    private Paint outerPaint;
    private Paint innerPaint;
    private Paint progressPaint;
    private TextView textView;
    private int playIconRes;
    private int pauseIconRes;

    public TimerButtom(Context context) {
        super(context);
        this.initViews();
    }

    public TimerButtom(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.initViews();
    }

    public TimerButtom(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.initViews();
    }

    /**
     * The ring width starts at 5dp. The ring is painted in textColor, which stays apart from the
     * label's own colour.
     */
    private void initViews() {
        textView = new TextView(getContext());
        textView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        textView.setGravity(Gravity.CENTER);

        strokeWidth = com.ully.android.DensityUtils.dpToPx(5f);
        textColor = getResources().getColor(R.color.fe);
        innerColor = getResources().getColor(R.color.fn);
        playIconRes = R.drawable.jk;
        pauseIconRes = R.drawable.jl;

        outerPaint = new Paint();
        outerPaint.setAntiAlias(true);
        outerPaint.setDither(true);
        outerPaint.setColor(outerColor);

        innerPaint = new Paint();
        innerPaint.setAntiAlias(true);
        innerPaint.setDither(true);
        innerPaint.setColor(innerColor);

        progressPaint = new Paint();
        progressPaint.setAntiAlias(true);
        progressPaint.setDither(true);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(strokeWidth);
        progressPaint.setColor(textColor);
    }

    public void setInnerColor(int color) {
        innerColor = color;
        innerPaint.setColor(innerColor);
        invalidate();
    }

    public void setOuterColor(int color) {
        outerColor = color;
        outerPaint.setColor(outerColor);
        invalidate();
    }

    /**
     * The cast truncates, so 4.7 gives 4 for the inset maths while the paint keeps 4.7. arcRect is
     * only rebuilt in onSizeChanged, so a new width moves the arc only once the size changes.
     */
    public void setRingWidth(float width) {
        strokeWidth = (int) width;
        progressPaint.setStrokeWidth(width);
        requestLayout();
    }

    public void setTextColor(int color) {
        textView.setTextColor(color);
    }

    public void setTextSize(float size) {
        textView.setTextSize(size);
    }

    public void showPlayIcon() {
        state = 2;
        setImageResource(playIconRes);
        invalidate();
    }

    public void showPauseIcon() {
        state = 3;
        setImageResource(pauseIconRes);
        invalidate();
    }

    /**
     * onDraw then draws the label instead of the image; the image resource stays set.
     */
    public void showText(String text) {
        state = 1;
        textView.setText(text);
        invalidate();
    }

    /**
     * Clamps to 0..1, so 1.3 gives 1 and -0.2 gives 0. NaN fails both tests and is stored as is.
     */
    public void setProgress(float progress) {
        if (progress > 1f) {
            this.progress = 1f;
        } else if (progress < 0f) {
            this.progress = 0f;
        } else {
            this.progress = progress;
        }

        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // Centres a square of side diameter and insets it by half the stroke. With w=200, h=100
        // and stroke 10: diameter is 100, left 50+5=55, right 50+100-5=145, top 0+5=5, bottom 95.
        // Integer division drops the half pixel of an odd stroke.
        diameter = Math.min(w, h);
        arcRect.left = (getWidth() - diameter) / 2 + strokeWidth / 2;
        arcRect.right = (getWidth() - diameter) / 2 + diameter - strokeWidth / 2;
        arcRect.top = (getHeight() - diameter) / 2 + strokeWidth / 2;
        arcRect.bottom = (getHeight() - diameter) / 2 + diameter - strokeWidth / 2;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // The label fills the whole view, so its CENTER gravity centres the text in the circle.
        textView.layout(0, 0, r - l, b - t);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        textView.measure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The inner radius is diameter/2 - strokeWidth, which leaves a band of outer colour
        // strokeWidth wide. The arc's stroke is centred on arcRect, so it fills exactly that band.
        // It starts at -90 degrees, the top, and sweeps progress*360.
        canvas.drawCircle(this.getWidth() / 2, this.getHeight() / 2, diameter / 2, outerPaint);
        canvas.drawCircle(this.getWidth() / 2, this.getHeight() / 2, diameter / 2 - strokeWidth, innerPaint);
        canvas.drawArc(arcRect, -90f, progress * 360f, false, progressPaint);

        if (state == 1) {
            textView.draw(canvas);
        } else {
            super.onDraw(canvas);
        }
    }

}
