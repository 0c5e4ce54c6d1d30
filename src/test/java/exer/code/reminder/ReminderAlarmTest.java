/*
 * Checks the reminder path against Robolectric's shadow alarm and notification services. Saving
 * arms an alarm, and firing it posts a notification. Firing also re-arms a repeating reminder and
 * switches a one-off off. A boot broadcast re-arms only the enabled stored reminders. Every test
 * starts from freshProcess, which resets the process-wide ReminderManager holder and the shadow
 * alarm list so one test's reminders never reach the next; ReminderViewsTest reuses freshProcess
 * and idleMessageThread.
 */
package exer.code.reminder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;
import exer.code.home.MainSubsActivity;
import java.lang.reflect.Field;
import java.util.Calendar;
import java.util.List;
import java.util.Map;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowLooper;
import unnamed.ReminderDao;
import unnamed.ReminderItem;
import unnamed.RepeatRule;

@RunWith(RobolectricTestRunner.class)
public class ReminderAlarmTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final ShadowAlarmManager alarms = shadowOf(app.getSystemService(AlarmManager.class));
    private ReminderManager manager;

    /** The holder lives as long as the JVM; give it this test's app as a new process would, start not yet run. */
    static ReminderManager freshProcess(Application app) throws Exception {
        // The pending restore has to run before the reset below; if it ran afterwards it would
        // refill the map and arm alarms again.
        idleMessageThread(); // the app start's restore task
        ReminderManager manager = ReminderManager.getInstance();
        manager.context = app;
        // Both fields are private, so reflection resets them: started goes back to false, and the
        // reminders map is emptied in place rather than replaced.
        for (String name : new String[]{"reminders", "started"}) {
            Field field = ReminderManager.class.getDeclaredField(name);
            field.setAccessible(true);
            if (name.equals("started")) field.set(manager, false); else ((Map<?, ?>) field.get(manager)).clear();
        }
        // Alarms armed by earlier tests through the same shadow service are dropped, so every
        // count here starts from zero.
        shadowOf(app.getSystemService(AlarmManager.class)).getScheduledAlarms().clear();
        return manager;
    }

    /**
     * Runs only what is queued on the looper whose thread is named message-handler; the tests
     * expect the restore and seeding work to be queued there, and all other loopers are left as
     * they are.
     */
    static void idleMessageThread() {
        for (Looper looper : ShadowLooper.getAllLoopers()) {
            if ("message-handler".equals(looper.getThread().getName())) shadowOf(looper).idle();
        }
    }

    @Before
    public void setUp() throws Exception {
        manager = freshProcess(app);
    }

    /** A reminder whose time of day is minutesFromNow away, dated today. */
    private ReminderItem reminder(int minutesFromNow, int mask) {
        Calendar c = Calendar.getInstance();
        // The calendar is moved by minutesFromNow minus 20 before createReminder, and the boot
        // test's window for an offset of 90 relies on the result being due 90 minutes ahead.
        c.add(Calendar.MINUTE, minutesFromNow - 20);
        ReminderItem item = ReminderManager.createReminder(app, c);
        item.setRepeat(new RepeatRule(mask));
        return item;
    }

    @Test
    public void firedAlarmNotifiesItsTapOpensHomeAndTheNextTimeIsArmed() throws Exception {
        // Both reminders fell due a minute ago. One has all seven day bits (127) and so repeats
        // daily; the other has no day bits and is a one-off. The second id is bumped so the two
        // are stored as separate rows.
        ReminderItem daily = reminder(-1, 127);
        ReminderItem once = reminder(-1, 0);
        once.setId(daily.getId() + 1);
        manager.save(daily);
        manager.save(once);
        // The armed alarms are copied before the shadow list is cleared, so anything scheduled
        // after they fire can be told apart from these two.
        List<ShadowAlarmManager.ScheduledAlarm> armed = new java.util.ArrayList<>(alarms.getScheduledAlarms());
        assertEquals(2, armed.size());
        alarms.getScheduledAlarms().clear();

        // Sending each PendingIntent delivers the broadcast the alarm would have sent, and idling
        // the main looper lets the receiver handle it.
        for (ShadowAlarmManager.ScheduledAlarm alarm : armed) alarm.operation.send(); // their time has come
        ShadowLooper.idleMainLooper();

        NotificationManager nm = app.getSystemService(NotificationManager.class);
        List<Notification> posted = shadowOf(nm).getAllNotifications();
        assertEquals(1, posted.size()); // same time of day, same id
        // The daily one comes back tomorrow; the one-off is spent and switched off.
        assertEquals(1, alarms.getScheduledAlarms().size());
        long delay = alarms.getNextScheduledAlarm().getTriggerAtMs() - System.currentTimeMillis();
        // The daily reminder fell due a minute ago, so its next time is tomorrow: 24 hours less
        // about a minute, which lies between 23 and 24 hours.
        assertTrue(delay > 23 * 3600_000L && delay < 24 * 3600_000L);
        assertFalse(manager.get(once.getId()).isEnabled());

        // A tap on the notification sends its content intent, which must start the home screen.
        posted.get(0).contentIntent.send();
        ShadowLooper.idleMainLooper();
        Intent home = shadowOf(app).getNextStartedActivity();
        assertEquals(MainSubsActivity.class.getName(), home.getComponent().getClassName());
        assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0); // started from a receiver
    }

    @Test
    public void bootRearmsStoredRemindersAndStartsStepCounting() {
        // These are inserted through the DAO rather than saved through the manager, so nothing is
        // armed until boot restores from storage. Only the enabled one, 90 minutes ahead, should
        // come back.
        ReminderItem on = reminder(90, 127);
        ReminderItem off = reminder(60, 127);
        off.setId(on.getId() + 1);
        off.setEnabled(false);
        ReminderDao.getInstance().insert(on);
        ReminderDao.getInstance().insert(off);
        // Forgets the services started so far, so the next started service is the one that boot
        // starts.
        shadowOf(app).clearStartedServices();

        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        // The boot receiver runs on the main looper; the message thread is then idled so that any
        // work queued there also finishes before the checks.
        ShadowLooper.idleMainLooper();
        idleMessageThread();

        assertEquals(1, alarms.getScheduledAlarms().size());
        long delay = alarms.getNextScheduledAlarm().getTriggerAtMs() - System.currentTimeMillis();
        // The one-minute window just below 90 minutes leaves room for the time the test itself
        // takes to run.
        assertTrue(delay > 89 * 60_000L && delay <= 90 * 60_000L);
        assertEquals("exer.code.step.CountStepService", shadowOf(app).getNextStartedService().getComponent().getClassName());
    }
}
