/*
 * Holds one reminder's fields, with some duplicate accessors for the same values, and works out
 * when the reminder next fires. The stored date and time build a calendar that ReminderUtils
 * weighs against now under the repeat rule. The result is a delay or, added to the current time,
 * an absolute trigger time. hashCode folds the long id into an int.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import java.util.Calendar;

import exer.code.reminder.ReminderUtils;

import workout.fitness.exercise.body.R;

/**
 * One workout reminder: its time, its date when it fires once, its label, weekdays and state.
 */
public class ReminderItem {

    public long id;
    public int hour;
    public int minute;
    private int year;
    /** 1 to 12. */
    private int month;
    private int day;
    public String label;
    public boolean enabled;
    /**
     * Starts as rule 0, a one-off reminder, so a new item has a non-null rule.
     */
    private RepeatRule repeat = new RepeatRule(0);
    private int frequency;

    public long getId() {
        return id;
    }

    public long reminderId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public int getHour() {
        return hour;
    }

    public int hour() {
        return hour;
    }

    public void setHour(int hour) {
        this.hour = hour;
    }

    public int getMinute() {
        return minute;
    }

    public int minute() {
        return minute;
    }

    public void setMinute(int minute) {
        this.minute = minute;
    }

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    /** The label, or the default reminder label when none was typed. */
    public String getLabel(Context context) {
        // TextUtils.isEmpty treats a null label and an empty one alike, so both give the
        // R.string.e9 text.
        return TextUtils.isEmpty(label) ? context.getString(R.string.e9) : label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public RepeatRule getRepeat() {
        return repeat;
    }

    public RepeatRule getRepeatRule() {
        return repeat;
    }

    public void setRepeat(RepeatRule repeat) {
        this.repeat = repeat;
    }

    public int getFrequency() {
        return frequency;
    }

    public void setFrequency(int frequency) {
        this.frequency = frequency;
    }

    /** Milliseconds from now to the next time this reminder fires, or -1 when none is left. */
    public long getTriggerDelay() {
        Calendar trigger = Calendar.getInstance();
        // Calendar months count from 0, so the stored 1-to-12 month is shifted; for example, month
        // 3 sets Calendar.MARCH. Seconds and milliseconds keep the values of the current instant.
        trigger.set(year, month - 1, day, hour, minute);
        // A new current-time calendar is passed as now.
        return ReminderUtils.nextTriggerDelay(repeat, Calendar.getInstance(), trigger);
    }

    /** The absolute time this reminder fires next, or -1 when none is left. */
    public long nextTriggerTime() {
        long delay = getTriggerDelay();
        // A negative delay gives -1. Otherwise, for example, a delay of 60000 gives now plus one
        // minute.
        return delay < 0 ? -1 : System.currentTimeMillis() + delay;
    }

    public String getTimeText(Context context) {
        Calendar calendar = Calendar.getInstance();
        // Only the hour and minute change; the date stays today's.
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, minute);
        return ReminderUtils.formatTime(context, calendar);
    }

    public String getTimeText() {
        return getTimeText(null);
    }

    /** The id, since it is the request code of this reminder's alarm. */
    @Override
    public int hashCode() {
        // Folds the long into an int by XORing the high 32 bits onto the low ones; for example, id
        // 5 gives 5.
        return (int) (id ^ (id >>> 32));
    }
}
