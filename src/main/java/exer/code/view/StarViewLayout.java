/*
 * Measures itself 14 dp tall, or what the parent imposes, and one height wide per star. It then
 * draws each star as a ten-point path that alternates between an outer and an inner radius.
 */
package exer.code.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * A row of five-pointed stars, as many as setStarCount gives, each as tall as the view.
 */
public class StarViewLayout extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path star = new Path();
    private int starCount;

    public StarViewLayout(Context context) {
        this(context, null);
    }

    public StarViewLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.rgb(0xFF, 0xC1, 0x07));
    }

    public void setStarCount(int count) {
        starCount = Math.max(0, count);
        // A new count changes the width, so a layout pass is requested as well as a redraw.
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) (14 * getResources().getDisplayMetrics().density);
        int h = resolveSize(size, heightMeasureSpec);
        // With 3 stars at 42 px tall the wanted width is 126 px; a count of 0 asks for zero width.
        setMeasuredDimension(resolveSize(h * starCount, widthMeasureSpec), h);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float r = getHeight() / 2f;
        for (int i = 0; i < starCount; i++) {
            star.reset();
            for (int p = 0; p < 10; p++) {
                // Starts at the top (-90 degrees) and steps 36 degrees; even points lie on the
                // outer radius and odd ones at 0.4 of it, forming the notches.
                double angle = Math.PI * p / 5 - Math.PI / 2;
                float pointRadius = p % 2 == 0 ? r : r * 0.4f;
                // Each star is centred in its own square, so star i's centre is at x = r + 2r·i.
                float x = r + 2 * r * i + (float) (pointRadius * Math.cos(angle)), y = r + (float) (pointRadius * Math.sin(angle));
                if (p == 0) star.moveTo(x, y); else star.lineTo(x, y);
            }
            star.close();
            canvas.drawPath(star, paint);
        }
    }
}
