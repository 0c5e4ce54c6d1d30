/*
 * A clickable skip icon drawn in code. Its colour and direction come from the PlayToolView styled
 * attributes, with dark grey and right-pointing as the defaults.
 */
package exer.code.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import workout.fitness.exercise.body.R;

/**
 * Skip button of the player: a triangle and bar pointing right, or left when previous is set.
 */
public class PlayToolView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final boolean previous;

    public PlayToolView(Context context) {
        this(context, null);
    }

    public PlayToolView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.PlayToolView);
        previous = a.getBoolean(R.styleable.PlayToolView_previous, false);
        paint.setColor(a.getColor(R.styleable.PlayToolView_toolColor, Color.DKGRAY));
        a.recycle();
        setClickable(true);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // s is a third of the shorter side, and the icon spans s either side of the centre on both
        // axes; in a 90 px square s is 30.
        float w = getWidth(), h = getHeight(), s = Math.min(w, h) / 3;
        canvas.save();
        // Mirroring around the centre turns the same right-pointing shape into the previous icon,
        // with no second path.
        if (previous) canvas.scale(-1, 1, w / 2, h / 2);
        path.reset();
        path.moveTo(w / 2 - s, h / 2 - s);
        // The triangle's tip stops 0.6 s right of centre, where the bar begins; the bar then runs
        // out to s.
        path.lineTo(w / 2 + s * 0.6f, h / 2);
        path.lineTo(w / 2 - s, h / 2 + s);
        path.close();
        canvas.drawPath(path, paint);
        canvas.drawRect(w / 2 + s * 0.6f, h / 2 - s, w / 2 + s, h / 2 + s, paint);
        canvas.restore();
    }
}
