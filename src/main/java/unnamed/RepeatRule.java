/*
 * A seven-bit weekday mask with Monday in bit 0. It answers whether a given day repeats, how many
 * days it is to the next repeat day, and gives a short text. Calendar's Sunday-first numbering
 * maps onto it through (day + 5) % 7.
 */
package unnamed;

import android.content.Context;
import android.text.format.DateUtils;

import java.util.Calendar;

import workout.fitness.exercise.body.R;

/**
 * The weekdays a reminder repeats on: bit i is ReminderDays.DAY_KEYS[i], Monday = bit 0. 0 is a
 * one-off reminder.
 */
public class RepeatRule {

    private int value;

    public RepeatRule(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }

    public boolean isRepeat() {
        return value != 0;
    }

    public boolean isRepeatOn(int index) {
        // index is expected in 0 to 6; for example, value 5 (bits 0 and 2) repeats on indexes 0
        // and 2.
        return (value & (1 << index)) != 0;
    }

    /** Calendar.DAY_OF_WEEK runs Sunday = 1 .. Saturday = 7; Monday is index 0 here. */
    public boolean isTriggerDay(Calendar calendar) {
        // For example, Sunday 1 gives (1 + 5) % 7 = 6, and Monday 2 gives 0.
        return isRepeatOn((calendar.get(Calendar.DAY_OF_WEEK) + 5) % 7);
    }

    /** Days from calendar's day to the next repeat day, 0 when that day repeats, -1 when none does. */
    public int daysToNextTrigger(Calendar calendar) {
        int index = (calendar.get(Calendar.DAY_OF_WEEK) + 5) % 7;
        // Checks the day itself first, then up to six days ahead, wrapping past Sunday. For
        // example, on Saturday (index 5) with only Monday set, days 2 reaches index 0 and is
        // returned.
        for (int days = 0; days < 7; days++) {
            if (isRepeatOn((index + days) % 7)) {
                return days;
            }
        }
        // Reached only when none of bits 0 to 6 is set, as in a one-off rule.
        return -1;
    }

    /** Short weekday names, Monday first; "every day" for all seven, "once" for none when showOnce. */
    public String getDescription(Context context, boolean showOnce) {
        // Only the low seven bits are tested, so a value with higher bits also set still reads as
        // every day.
        if ((value & 127) == 127) {
            return context.getString(R.string.reminder_every_day);
        }
        if (!isRepeat()) {
            return showOnce ? context.getString(R.string.reminder_once) : "";
        }
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < 7; i++) {
            if (isRepeatOn(i)) {
                if (builder.length() > 0) {
                    builder.append(' ');
                }
                // Monday is Calendar day 2, Sunday wraps round to 1.
                builder.append(DateUtils.getDayOfWeekString((i + 1) % 7 + 1, DateUtils.LENGTH_SHORT));
            }
        }
        return builder.toString();
    }
}
