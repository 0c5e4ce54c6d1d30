/*
 * Vertical container that rebuilds its rows from a list of reminders, inflating one
 * ReminderItemView per item, binding it and handing it the stored listener.
 */
package exer.code.reminder.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import java.util.List;

import unnamed.ReminderItem;

import workout.fitness.exercise.body.R;

public class ReminderLayout extends LinearLayout {

    private ReminderItemListener listener;

    public ReminderLayout(Context context) {
        this(context, null);
    }

    public ReminderLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ReminderLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initVertical();
    }

    private void initVertical() {
        setOrientation(VERTICAL);
    }

    public void setListener(ReminderItemListener listener) {
        this.listener = listener;
    }

    /**
     * A null or empty list just clears the rows. The listener is copied into each row as it is
     * built, so setListener must come first; a later setListener does not reach existing rows.
     */
    public void setReminders(List<ReminderItem> reminders) {
        if (reminders != null && reminders.size() > 0) {
            removeAllViews();

            for (ReminderItem item : reminders) {
                ReminderItemView itemView = (ReminderItemView) LayoutInflater
                        .from(this.getContext())
                        .inflate(R.layout.bm, this, false);
                itemView.bind(item);
                itemView.setListener(listener);
                addView(itemView);
            }
        } else {
            removeAllViews();
        }
    }
}
