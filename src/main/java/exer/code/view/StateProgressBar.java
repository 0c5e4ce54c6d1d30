/*
 * Turns the circle progress bar into a calendar day cell with a ring half as wide. onDraw layers a
 * filled disc, a 1 px outline, the inherited track and progress arc, and then either a cross or
 * the centred label. A non-zero highlight colour replaces the default fill and switches the label
 * to the current-day colour. Otherwise the label uses the progress colour.
 */
package exer.code.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

/**
 * A day's cell: a disc in the default (or highlight) colour with an outline, the progress ring
 * over it and a label in the middle; a missed day is crossed out in the ring colour.
 */
public class StateProgressBar extends CircleProgressBar {

    private int ringColor;
    private int defaultColor;
    private int strokeColor;
    private int currentDayColor;
    private int highlightColor;
    private boolean missed;
    private String label;

    public StateProgressBar(Context context) {
        this(context, null);
    }

    public StateProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Halves the width set by the parent constructor, so cells have 3 dp rings.
        ringWidth /= 2;
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setRingColor(int color) {
        ringColor = color;
        // The ring colour also becomes the inherited track colour, so the unfilled ring and the
        // missed cross match.
        trackColor = color;
        invalidate();
    }

    public void setDefaultColor(int color) {
        defaultColor = color;
        invalidate();
    }

    public void setStrokeColor(int color) {
        strokeColor = color;
        invalidate();
    }

    public void setCurrentDayColor(int color) {
        currentDayColor = color;
        invalidate();
    }

    public void setHighlightColor(int color) {
        highlightColor = color;
        invalidate();
    }

    public void setMissed(boolean missed) {
        this.missed = missed;
        invalidate();
    }

    public void setLabel(String label) {
        this.label = label;
        invalidate();
    }

    /** A cell is as tall as it is wide, so a day cell inflated without layout params still shows. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The disc stops a full ring width inside the edge, where the parent's ring begins, so
        // disc and ring meet without overlapping.
        float cx = getWidth() / 2f, cy = getHeight() / 2f, r = radius() - ringWidth;
        paint.setStyle(Paint.Style.FILL);
        // A highlight colour of zero, transparent black, counts as unset.
        paint.setColor(highlightColor != 0 ? highlightColor : defaultColor);
        canvas.drawCircle(cx, cy, r, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(1);
        paint.setColor(strokeColor);
        canvas.drawCircle(cx, cy, r, paint);
        // The parent sets its own stroke style and width, so the 1 px outline setting does not
        // carry into the ring.
        super.onDraw(canvas);
        if (missed) {
            paint.setStrokeWidth(ringWidth);
            paint.setColor(ringColor);
            // Two diagonals reaching half the disc radius each way from the centre form the cross.
            canvas.drawLine(cx - r / 2, cy - r / 2, cx + r / 2, cy + r / 2, paint);
            canvas.drawLine(cx - r / 2, cy + r / 2, cx + r / 2, cy - r / 2, paint);
        } else if (label != null) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(highlightColor != 0 ? currentDayColor : progressColor);
            paint.setTextSize(r * 0.8f);
            // ascent is negative, so shifting the baseline by half of ascent plus descent centres
            // the text's height on cy.
            canvas.drawText(label, cx, cy - (paint.ascent() + paint.descent()) / 2, paint);
        }
    }
}
