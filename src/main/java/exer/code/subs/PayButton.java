/*
 * Compound view whose constructors all end in the three-argument one, so the layout is inflated
 * into this view exactly once. It then draws the text of label_money struck through.
 */
package exer.code.subs;

import android.content.Context;
import android.graphics.Paint;
import android.support.constraint.ConstraintLayout;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import workout.fitness.exercise.body.R;

public class PayButton extends ConstraintLayout {

    public PayButton(Context context) {
        this(context, null);
    }

    public PayButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PayButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        inflateLayout();
    }

    private void inflateLayout() {
        LayoutInflater.from(getContext()).inflate(R.layout.bf, this);

        TextView moneyLabel = findViewById(R.id.label_money);
        // setPaintFlags replaces every paint flag with this value, so strike-through ends up the
        // only flag set on the label.
        moneyLabel.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
    }

}
