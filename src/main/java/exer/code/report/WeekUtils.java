/*
 * Finds the Sunday that starts the week containing a date, in a US-locale calendar whose weeks
 * begin on Sunday.
 */
package exer.code.report;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class WeekUtils {

    public static Date startOfWeek(Date date) {
        Calendar calendar = Calendar.getInstance(Locale.US);
        calendar.setFirstDayOfWeek(Calendar.SUNDAY);
        calendar.setTime(date);
        // Only the day changes and the time of day is kept: a Wednesday at 15:30 maps to the
        // preceding Sunday at 15:30, and a Sunday maps to itself.
        calendar.set(Calendar.DAY_OF_WEEK, calendar.getFirstDayOfWeek());

        return calendar.getTime();
    }
}
