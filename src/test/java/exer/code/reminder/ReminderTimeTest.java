/*
 * Checks the delay computation for reminder times using fixed calendars. nextTriggerDelay takes
 * the current time, then the reminder's date and time, and returns the milliseconds until it next
 * fires, or -1 once a one-off has passed.
 */
package exer.code.reminder;

import static org.junit.Assert.assertEquals;

import java.util.Calendar;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import unnamed.ReminderItem;
import unnamed.RepeatRule;

@RunWith(RobolectricTestRunner.class)
public class ReminderTimeTest {
    private static final long HOUR = 3600_000L;

    private static Calendar at(int day, int hour, int minute) {
        Calendar c = Calendar.getInstance();
        // clear() zeroes the seconds and milliseconds, so every delay below is an exact multiple
        // of a half hour.
        c.clear();
        c.set(2024, Calendar.JANUARY, day, hour, minute); // 1 January 2024 is a Monday
        return c;
    }

    @Test
    public void oneOffFiresOnItsDateThenNoMore() {
        assertEquals(HOUR / 2, ReminderUtils.nextTriggerDelay(new RepeatRule(0), at(3, 10, 0), at(3, 10, 30)));
        // A one-off that falls due at exactly the current instant counts as passed, not as a delay
        // of zero.
        assertEquals(-1, ReminderUtils.nextTriggerDelay(new RepeatRule(0), at(3, 10, 30), at(3, 10, 30)));

        // The item's date is yesterday, with the month stored 1-based; its time fields are never
        // set.
        ReminderItem past = new ReminderItem();
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DAY_OF_YEAR, -1);
        past.setYear(yesterday.get(Calendar.YEAR));
        past.setMonth(yesterday.get(Calendar.MONTH) + 1);
        past.setDay(yesterday.get(Calendar.DAY_OF_MONTH));
        assertEquals(-1, past.nextTriggerTime());
    }

    @Test
    public void weekdaysWrapOverTheWeekEnd() {
        // Friday 5 January at 21:00; Monday and Friday at 08:00 (bits 0 and 4) gives Monday 8 January.
        RepeatRule monFri = new RepeatRule(1 | 16);
        // From Friday 21:00 to Monday 08:00 is three days less 13 hours, 72 - 13 = 59 hours,
        // because Friday's 08:00 has already passed.
        assertEquals(59 * HOUR, ReminderUtils.nextTriggerDelay(monFri, at(5, 21, 0), at(5, 8, 0)));
        // Sunday only (bit 6), from Friday's morning: two days ahead.
        assertEquals(48 * HOUR + HOUR, ReminderUtils.nextTriggerDelay(new RepeatRule(64), at(5, 7, 0), at(5, 8, 0)));
        // Friday itself, still ahead today.
        assertEquals(HOUR, ReminderUtils.nextTriggerDelay(monFri, at(5, 7, 0), at(5, 8, 0)));
    }
}
