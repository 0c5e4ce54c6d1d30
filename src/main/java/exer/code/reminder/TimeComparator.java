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

    /**
     * Compares time of day only. Both calendars take today's date, so the reminders' stored dates
     * play no part.
     */
    public int compareTime(ReminderItem left, ReminderItem right)
    {
        Calendar l = Calendar.getInstance();
        l.set(Calendar.HOUR_OF_DAY, left.getHour());
        l.set(Calendar.MINUTE, left.getMinute());
        l.set(Calendar.SECOND, 0);

        Calendar r = Calendar.getInstance();
        r.setTimeInMillis(l.getTimeInMillis());
        r.set(Calendar.HOUR_OF_DAY, right.getHour());
        r.set(Calendar.MINUTE, right.getMinute());
        r.set(Calendar.SECOND, 0);
        return l.compareTo(r);
    }

}
