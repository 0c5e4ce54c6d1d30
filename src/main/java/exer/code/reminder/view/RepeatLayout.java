/*
 * Lists one row per entry in ReminderDays.DAY_KEYS, each with a weekday name and a switch, and
 * keeps selectedDays in step with the switches. bind builds the rows and seeds the list from the
 * item's repeat rule. Afterwards each toggle adds or removes that row's day key through
 * onCheckedChanged. getSelectedDays hands out this same live list, so callers see later toggles.
 */
package exer.code.reminder.view;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.SwitchCompat;
import android.text.format.DateUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import unnamed.ReminderItem;
import unnamed.RepeatRule;

import exer.code.reminder.ReminderDays;

import workout.fitness.exercise.body.R;

public class RepeatLayout extends LinearLayout implements CompoundButton.OnCheckedChangeListener {

    /**
     * Day keys whose switches are on: first those seeded by bind in row order, then keys appended
     * as switches are turned on.
     */
    private List<String> selectedDays;

    public RepeatLayout(Context context) {
        this(context, null);
    }

    public RepeatLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RepeatLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        setOrientation(VERTICAL);

        selectedDays = new ArrayList<>(ReminderDays.DAY_KEYS.length);
    }

    public void bind(@NonNull ReminderItem item) {
        for (int i = 0; i < ReminderDays.DAY_KEYS.length; i++) {
            // Shift the index so that the list starts on Monday (Calendar day 2) and wraps to Sunday (7)
            int day = (i + 2) % 7;
            // Example: i=0 gives 2, Calendar's Monday; i=5 gives 0, which becomes 7, Calendar's
            // Saturday; i=6 gives 1, Calendar's Sunday. DateUtils.getDayOfWeekString takes these
            // Calendar day numbers.
            if (day == 0) {
                day = 7;
            }

            View dayView = LayoutInflater.from(getContext()).inflate(R.layout.bi, null);
            TextView labelView = dayView.findViewById(R.id.reminder_date_item_label);
            labelView.setText(DateUtils.getDayOfWeekString(day, DateUtils.LENGTH_LONG));

            SwitchCompat switchCompat = dayView.findViewById(R.id.reminder_date_item_switch);
            String dayKey = ReminderDays.DAY_KEYS[i];
            // The tag carries the day key so onCheckedChanged can tell which row changed.
            switchCompat.setTag(dayKey);

            RepeatRule rule = item.getRepeatRule();
            if (rule != null) {
                // The rule is queried by row index i, not by the Calendar day number computed
                // above.
                boolean repeatsOnDay = rule.isRepeatOn(i);
                if (repeatsOnDay) {
                    // The switch is checked before this view becomes its listener, so seeding does
                    // not reach onCheckedChanged and the key is added only once, here.
                    switchCompat.setChecked(true);
                    selectedDays.add(dayKey);
                }
            }

            switchCompat.setOnCheckedChangeListener(this);
            addView(dayView);
        }
    }

    public List<String> getSelectedDays() {
        return selectedDays;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        String dayKey = (String) compoundButton.getTag();

        if (isChecked) {
            selectedDays.add(dayKey);
        } else {
            // remove drops the first key equal to dayKey; a key that is not present leaves the
            // list unchanged.
            selectedDays.remove(dayKey);
        }
    }
}
