/*
 * Time helpers for reminders: one formats a calendar's time of day, one computes how many
 * milliseconds remain until a reminder next fires under its repeat rule, and one turns selected
 * day keys into a bit mask.
 */
package exer.code.reminder;

import android.content.Context;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

import unnamed.RepeatRule;

public class ReminderUtils {

    public static boolean is24Hour(Context context)
    {
        // Always true, so formatTime always uses "HH:mm", for example 20:05 rather than 08:05.
        return true;
    }

    public static String formatTime(Context context, Calendar calendar)
    {
        SimpleDateFormat format = new SimpleDateFormat(is24Hour(context) ? "HH:mm" : "hh:mm");
        return format.format(calendar.getTime());

    }

    /**
     * check is available time for trigger
     */
    public static long nextTriggerDelay(RepeatRule repeat, Calendar current, Calendar trigger)
    {
        // The trigger is moved to a whole minute. The passed trigger calendar is changed in place,
        // while current is only read or cloned.
        trigger.set(Calendar.SECOND, 0);
        trigger.set(Calendar.MILLISECOND, 0);

        // For a repeat value from 1 to 127 whose trigger lies in the past, the trigger's date
        // becomes today's and its time stays. For example, current Wednesday 10:00 and trigger
        // Monday 09:00 give Wednesday 09:00. Values of 0 or above 127 keep their own date.
        if (repeat.getValue() <= 127
                && repeat.getValue() != 0 && trigger.before(current)) {
            trigger.set(Calendar.YEAR, current.get(Calendar.YEAR));
            trigger.set(Calendar.MONTH, current.get(Calendar.MONTH));
            trigger.set(Calendar.DAY_OF_YEAR, current.get(Calendar.DAY_OF_YEAR));
        }

        Calendar currentClone = (Calendar) current.clone();
        long triggerOffset;
        // A reminder that does not repeat gets the gap to its trigger, or -1 when that moment
        // equals or precedes now.
        if (!repeat.isRepeat()) {
            // no repeat settings
            if (trigger.after(currentClone)) {
                triggerOffset = trigger.getTimeInMillis() - currentClone.getTimeInMillis();
            } else {
                // unavailable time
                triggerOffset = -1;
            }
        } else {
            // with repeat settings
            if (trigger.before(currentClone)) {
                // trigger time has passed
                int dayOffset;
                // Reaching here with a value of 127 or less means the trigger already carries
                // today's date, so dayOffset is counted from today.
                if (repeat.getValue() <= 127) {
                    if (repeat.isTriggerDay(currentClone)) {
                        Calendar todayClone = (Calendar) currentClone.clone();
                        todayClone.set(Calendar.HOUR_OF_DAY, trigger.get(Calendar.HOUR_OF_DAY));
                        todayClone.set(Calendar.MINUTE, trigger.get(Calendar.MINUTE));
                        todayClone.set(Calendar.SECOND, 0);
                        todayClone.set(Calendar.MILLISECOND, 0);
                        // Tests whether the reminder's time of day is still ahead today. If so,
                        // the gap to it is returned at once.
                        if (todayClone.after(currentClone)) {
                            // next trigger time is today
                            triggerOffset = todayClone.getTimeInMillis() - currentClone.getTimeInMillis();
                            return triggerOffset;
                        } else {
                            // next trigger time is NOT today, we need to re-query next
                            // trigger day
                            Calendar next = (Calendar) currentClone.clone();
                            next.add(Calendar.DAY_OF_YEAR, 1);
                            // The search starts from tomorrow, so one day is added to make the
                            // offset relative to the trigger's date, today. A result of d from
                            // daysToNextTrigger moves the trigger d+1 days ahead.
                            dayOffset = repeat.daysToNextTrigger(next) + 1;
                        }
                    } else {
                        // today is the NOT day to trigger
                        Calendar tomorrow = (Calendar) currentClone.clone();
                        tomorrow.add(Calendar.DAY_OF_YEAR, 1);
                        dayOffset = repeat.daysToNextTrigger(tomorrow) + 1;
                    }
                } else {
                    // Values above 127 keep their original date, so the offset is taken from the
                    // trigger itself with no extra day.
                    dayOffset = repeat.daysToNextTrigger(trigger);
                }

                trigger.add(Calendar.DAY_OF_YEAR, dayOffset);
                // The gap is measured against the original current calendar; the clone holds the
                // same instant.
                triggerOffset = trigger.getTimeInMillis() - current.getTimeInMillis();

            } else {
                // time is about to pass
                if (repeat.isTriggerDay(trigger)) {
                    // today is the day to trigger
                    triggerOffset = trigger.getTimeInMillis() - current.getTimeInMillis();
                } else {
                    // today is the NOT day to trigger
                    int dayOffset = repeat.daysToNextTrigger(trigger);
                    trigger.add(Calendar.DAY_OF_YEAR, dayOffset);
                    triggerOffset = trigger.getTimeInMillis() - current.getTimeInMillis();
                }
            }
        }

        return triggerOffset;
    }

    public static int buildRepeatMask(List<String> days, Context context)
    {
        // Bit i is set when DAY_KEYS[i] is in days. For example, selecting the keys at indexes 0
        // and 2 gives 1 | 4 = 5. Strings that match no key, or appear twice, add nothing more, and
        // an empty list gives 0.
        int mask = 0;
        for (int i = 0; i < ReminderDays.DAY_KEYS.length; i++) {
            if (days.contains(ReminderDays.DAY_KEYS[i])) {
                mask |= 1 << i;
            }
        }

        return mask;
    }


}
