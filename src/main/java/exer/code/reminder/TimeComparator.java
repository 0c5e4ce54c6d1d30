/*
 * Orders reminders by time of day alone. Both hours and minutes are placed on the same calendar
 * day and the two instants are compared, so dates stored in the reminders play no part.
 */
package exer.code.reminder;

import java.util.Calendar;
import java.util.Comparator;

import unnamed.ReminderItem;

class TimeComparator implements Comparator {

    final ReminderManager manager;

    TimeComparator(ReminderManager manager)
    {
        this.manager = manager;
    }

    @Override
    public int compare(Object o1, Object o2)
    {
        return compareTime((ReminderItem) o1, (ReminderItem) o2);
    }

    public int compareTime(ReminderItem left, ReminderItem right)
    {
        Calendar leftTime = Calendar.getInstance();
        leftTime.set(Calendar.HOUR_OF_DAY, left.getHour());
        leftTime.set(Calendar.MINUTE, left.getMinute());
        leftTime.set(Calendar.SECOND, 0);

        Calendar rightTime = Calendar.getInstance();
        // The right calendar starts from the left's instant, so date and milliseconds are equal
        // and only hour and minute can differ.
        rightTime.setTimeInMillis(leftTime.getTimeInMillis());
        rightTime.set(Calendar.HOUR_OF_DAY, right.getHour());
        rightTime.set(Calendar.MINUTE, right.getMinute());
        rightTime.set(Calendar.SECOND, 0);
        return leftTime.compareTo(rightTime);
    }

}
