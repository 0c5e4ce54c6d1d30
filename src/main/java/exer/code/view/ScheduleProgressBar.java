/*
 * Draws each segment as a grey track with an orange fill on top. All geometry is recomputed from
 * the current width on every draw, so the setters only store a clamped value and invalidate.
 */
package exer.code.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Segmented bar of a workout: max segments, the first progress of them full, and the current one
 * filled by the fraction given to setProgress(float), never less than the minimum step.
 */
public class ScheduleProgressBar extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int max;
    private int progress;
    private float fraction;
    private float minStep;

    public ScheduleProgressBar(Context context) {
        this(context, null);
    }

    public ScheduleProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int getMax() {
        return max;
    }

    public void setMax(int max) {
        this.max = Math.max(0, max);
        invalidate();
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        // Clamped against the current max, so setMax must come first; before it, max is 0 and any
        // progress becomes 0. A later, smaller max does not re-clamp progress.
        this.progress = Math.max(0, Math.min(max, progress));
        invalidate();
    }

    public void setProgress(float fraction) {
        this.fraction = Math.max(0f, Math.min(1f, fraction));
        invalidate();
    }

    public void setMinStep(float minStep) {
        // Stored as given; it is a floor for the current segment's fill, so a step just begun is
        // still visible.
        this.minStep = minStep;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // With no segments there is nothing to draw, and this also avoids dividing by zero below.
        if (max <= 0) return;
        float gap = getResources().getDisplayMetrics().density * 2;
        // Width plus one gap is shared among max segments, minus the gap each carries. With 300
        // px, 3 px gaps and 5 segments, seg is 57.6 and segments start every 60.6 px, so the last
        // one ends exactly at 300.
        float seg = (getWidth() + gap) / max - gap;
        for (int i = 0; i < max; i++) {
            float left = i * (seg + gap);
            paint.setColor(Color.LTGRAY);
            canvas.drawRect(left, 0, left + seg, getHeight(), paint);
            // Segments before progress are full, the current one shows fraction but at least
            // minStep, and later ones are empty.
            float fill = i < progress ? 1f : i == progress ? Math.max(fraction, minStep) : 0f;
            paint.setColor(Color.rgb(0xFF, 0x6D, 0x00));
            canvas.drawRect(left, 0, left + seg * fill, getHeight(), paint);
        }
    }
}
