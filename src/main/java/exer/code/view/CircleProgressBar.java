/*
 * Draws a full ring in the track colour, then an arc in the progress colour covering progress
 * percent of the circle. Each setter stores its value and invalidates, so the next onDraw picks it
 * up. Subclasses reuse the shared paint, rectangle, ring width, colours and radius().
 */
package exer.code.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Ring with a clockwise progress arc from the top; progress is a percentage kept within 0..100.
 */
public class CircleProgressBar extends View {

    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final RectF arcRect = new RectF();
    protected float ringWidth;
    protected int trackColor = Color.LTGRAY;
    protected int progressColor = Color.rgb(0xFF, 0x6D, 0x00);
    private int progress;

    public CircleProgressBar(Context context) {
        this(context, null);
    }

    public CircleProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The ring is 6 dp wide, converted with the screen density, so it is 18 px at density 3.
        ringWidth = 6 * getResources().getDisplayMetrics().density;
    }

    public void setProgress(int progress) {
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    public int getProgress() {
        return progress;
    }

    public void setTrackColor(int color) {
        trackColor = color;
        invalidate();
    }

    public void setProgressColor(int color) {
        progressColor = color;
        invalidate();
    }

    protected float radius() {
        return Math.min(getWidth(), getHeight()) / 2f;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The stroke is centred on the circle, so the radius is pulled in by half the ring width
        // to keep the ring inside the view.
        float cx = getWidth() / 2f, cy = getHeight() / 2f, r = radius() - ringWidth / 2;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(ringWidth);
        paint.setColor(trackColor);
        canvas.drawCircle(cx, cy, r, paint);
        arcRect.set(cx - r, cy - r, cx + r, cy + r);
        paint.setColor(progressColor);
        // The arc starts at -90 degrees, the top; 25 percent sweeps 90 degrees, ending at the
        // right-hand side.
        canvas.drawArc(arcRect, -90, 360f * progress / 100, false, paint);
    }
}
