/*
 * Tests TaskScheduler's hourly alarms against Robolectric's AlarmManager, which is reached through
 * a context that answers the scheduler's service lookup. TaskScheduler keeps a static instance, so
 * it is cleared before and after each test, and each test gets one bound to its own wrapped
 * context. The time of day is controlled by moving the default time zone, not the clock, and
 * tearDown restores the zone.
 */
package com.evronia.tikit.scheduler;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.content.ContextWrapper;
import android.os.Looper;
import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashSet;
import java.util.SimpleTimeZone;
import java.util.TimeZone;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

@RunWith(RobolectricTestRunner.class)
public class TaskSchedulerTest {
    private static final long HOUR = 3600000L;
    private final TimeZone zone = TimeZone.getDefault();
    private AlarmManager alarms;
    private TaskScheduler scheduler;

    @Before
    public void setUp() throws Exception {
        dropInstance();
        Application app = RuntimeEnvironment.getApplication();
        alarms = app.getSystemService(AlarmManager.class);
        // The service name is a hidden string that StringDecoder hands back as "": this context answers it with the alarm service.
        scheduler = TaskScheduler.getInstance(new ContextWrapper(app) {
            @Override
            public Object getSystemService(String name) {
                return name.isEmpty() ? alarms : super.getSystemService(name);
            }
        });
    }

    @After
    public void tearDown() throws Exception {
        TimeZone.setDefault(zone);
        dropInstance();
    }

    private static void dropInstance() throws Exception {
        Field instance = TaskScheduler.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    @Test
    public void armsAnAlarmPerValidHourAndDropsHoursNoLongerListed() {
        // Only 8 and 20 are kept, because 24 is past the last hour of a day and x is not a number.
        // Each kept hour is registered under the tag plus the hour.
        scheduler.scheduleAtHours(new String[]{"8", "20", "24", "x"}, "msg", null);
        assertEquals(new HashSet<>(Arrays.asList("msg8", "msg20")), scheduler.registrations.keySet());
        assertEquals(2, shadowOf(alarms).getScheduledAlarms().size());

        // Scheduling again with the same tag cancels the alarm for hour 20. One registration and
        // one alarm remain, and the alarm's intent action is the tag plus the hour.
        scheduler.scheduleAtHours(new String[]{"8"}, "msg", null);
        assertEquals(new HashSet<>(Arrays.asList("msg8")), scheduler.registrations.keySet());
        assertEquals(1, shadowOf(alarms).getScheduledAlarms().size());
        assertEquals("msg8", shadowOf(shadowOf(alarms).peekNextScheduledAlarm().operation).getSavedIntent().getAction());
    }

    @Test
    public void firedAlarmRunsOnlyWithinItsHourEvenWhenLateAndRearmsForTheNextDay() {
        int[] runs = {0};
        scheduler.scheduleAtHours(new String[]{"8"}, "msg", () -> runs[0]++);

        // At 10:00 the 8 o'clock alarm is outside its hour, so the task doesn't run, but the alarm
        // is still set again for 8:00 the next day.
        setLocalTime(10, 0);
        fire();
        assertEquals(0, runs[0]);
        // triggerAtTime is in milliseconds, so dividing by 1000 compares whole seconds with
        // tomorrowAtEight.
        assertEquals(tomorrowAtEight(), shadowOf(alarms).peekNextScheduledAlarm().triggerAtTime / 1000);

        // the armed 8:00 alarm delivered late, as an idle device defers it
        setLocalTime(8, 40);
        fire();
        assertEquals(1, runs[0]);
        assertEquals(tomorrowAtEight(), shadowOf(alarms).peekNextScheduledAlarm().triggerAtTime / 1000);

        // At 8:05 the alarm is within its hour, so the task runs, and the alarm is set for
        // tomorrow, not today.
        setLocalTime(8, 5);
        fire();
        assertEquals(2, runs[0]);
        assertEquals(tomorrowAtEight(), shadowOf(alarms).peekNextScheduledAlarm().triggerAtTime / 1000);
    }

    private void fire() {
        ShadowAlarmManager shadow = shadowOf(alarms);
        shadow.fireAlarm(shadow.peekNextScheduledAlarm());
        shadowOf(Looper.getMainLooper()).idle();
    }

    // Moves the default zone so that the local time is now hour:minute.
    private static void setLocalTime(int hour, int minute) {
        long now = Calendar.getInstance().getTimeInMillis();
        // This is the target time of day minus the current UTC time, wrapped into 0..24h. For
        // example, if it is 06:00 UTC now, a target of 10:00 gives 4h and a target of 02:00 gives
        // 20h.
        long offset = Math.floorMod(hour * HOUR + minute * 60000L - now, 24 * HOUR);
        // Offsets of 12h or more are lowered by 24h, so 20h becomes -4h. This keeps the zone
        // within -12h..+12h, which fits an int as milliseconds.
        TimeZone.setDefault(new SimpleTimeZone((int) (offset >= 12 * HOUR ? offset - 24 * HOUR : offset), "test"));
    }

    /**
     * Computes 8:00:00 tomorrow in the current default zone, in seconds. The milliseconds are
     * dropped by the division, not cleared.
     */
    private static long tomorrowAtEight() {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.HOUR_OF_DAY, 8);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        return calendar.getTimeInMillis() / 1000;
    }
}
