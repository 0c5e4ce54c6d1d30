package exer.code.reminder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import exer.code.base.AppApplication;
import java.util.Calendar;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowLooper;
import unnamed.ReminderDao;
import unnamed.ReminderItem;
import unnamed.RepeatRule;

@RunWith(RobolectricTestRunner.class)
@Config(application = AppApplication.class)
public class ReminderAlarmTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));

    /** A reminder whose time of day is minutesFromNow away, dated today. */
    private ReminderItem reminder(int minutesFromNow, int mask) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.MINUTE, minutesFromNow - 20);
        ReminderItem item = ReminderManager.createReminder(app, c);
        item.setRepeat(new RepeatRule(mask));
        return item;
    }

    @Test
    public void savingArmsAndDisablingCancels() {
        ReminderManager manager = new ReminderManager();
        ReminderItem item = reminder(30, 127);
        manager.save(item);

        ShadowAlarmManager.ScheduledAlarm alarm = alarms.getNextScheduledAlarm();
        long delay = alarm.getTriggerAtMs() - System.currentTimeMillis();
        assertTrue(delay > 29 * 60_000L && delay <= 30 * 60_000L);
        Intent fired = shadowOf(alarm.operation).getSavedIntent();
        assertEquals(item.getId(), fired.getLongExtra(UserAlarmReceiver.INTENT_CONFIG.getExtraAlarmId(), 0));

        item.setEnabled(false);
        manager.save(item);
        assertNull(alarms.getNextScheduledAlarm());
        List<ReminderItem> stored = ReminderDao.getInstance().queryAll();
        assertEquals(1, stored.size());
        assertFalse(stored.get(0).isEnabled());
    }

    @Test
    public void firedAlarmNotifiesAndArmsTheNextTime() {
        ReminderItem daily = reminder(-1, 127);
        ReminderItem once = reminder(-1, 0);
        once.setId(daily.getId() + 1);
        ReminderManager.getInstance().save(daily);
        ReminderManager.getInstance().save(once);
        alarms.getScheduledAlarms().clear();

        for (ReminderItem item : new ReminderItem[]{daily, once}) {
            Intent intent = new Intent(UserAlarmReceiver.INTENT_CONFIG.getActionAlarmReceived())
                    .putExtra(UserAlarmReceiver.INTENT_CONFIG.getExtraAlarmId(), item.getId());
            new UserAlarmReceiver().onReceive(app, intent);
        }

        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(1, shadowOf(nm).getAllNotifications().size()); // same time of day, same id
        // The daily one comes back tomorrow; the one-off is spent and switched off.
        assertEquals(1, alarms.getScheduledAlarms().size());
        long delay = alarms.getNextScheduledAlarm().getTriggerAtMs() - System.currentTimeMillis();
        assertTrue(delay > 23 * 3600_000L && delay < 24 * 3600_000L);
        assertFalse(ReminderManager.getInstance().get(once.getId()).isEnabled());
    }

    @Test
    public void restartRearmsStoredReminders() {
        ReminderItem on = reminder(90, 127);
        ReminderItem off = reminder(60, 127);
        off.setId(on.getId() + 1);
        off.setEnabled(false);
        ReminderDao.getInstance().insert(on);
        ReminderDao.getInstance().insert(off);

        new ReminderManager().start();
        for (Looper looper : ShadowLooper.getAllLoopers()) {
            if ("message-handler".equals(looper.getThread().getName())) {
                shadowOf(looper).idle();
            }
        }

        assertEquals(1, alarms.getScheduledAlarms().size());
        long delay = alarms.getNextScheduledAlarm().getTriggerAtMs() - System.currentTimeMillis();
        assertTrue(delay > 89 * 60_000L && delay <= 90 * 60_000L);
    }
}
