/*
 * Only the code constructor exists, so this view is created in code and laid over its parent. Each
 * state change of the parent reaches drawableStateChanged, whose invalidate lets onDraw show or
 * clear the fill.
 */
package exer.code.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

/**
 * Press overlay: follows its parent's pressed state and, while pressed, fills a rounded rectangle
 * in the ripple colour.
 */
public class ShapeRippleView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private int cornerRadius;

    public ShapeRippleView(Context context) {
        super(context);
        setDuplicateParentStateEnabled(true);
    }

    public void setRippleColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    public void setCornerRadius(int radius) {
        cornerRadius = radius;
        invalidate();
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        // A state change alone does not call onDraw again, so this is what makes the fill appear
        // when a press starts and vanish when it ends.
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Nothing is drawn when not pressed, leaving the view transparent.
        if (!isPressed()) return;
        rect.set(0, 0, getWidth(), getHeight());
        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint);
    }
}
