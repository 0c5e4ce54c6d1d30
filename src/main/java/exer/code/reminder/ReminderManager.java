/*
 * Keeps reminders in an in-memory map keyed by id, backed by ReminderDao, and ties each enabled
 * reminder to an exact AlarmManager alarm. save and delete update the cache, the database and the
 * alarm together, and getAll fills the empty cache from the database on demand. Each alarm is a
 * broadcast PendingIntent aimed at UserAlarmReceiver. registerAlarm and cancelAlarm build it the
 * same way from the reminder id and its hashCode, so a cancel matches an earlier register. start
 * posts a one-time task that seeds a default reminder and reschedules all enabled alarms.
 */
package exer.code.reminder;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.annotation.NonNull;

import com.ully.android.LogUtil;

import exer.app.AbsApplication;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import unnamed.MessageDispatcher;
import unnamed.ReminderDao;
import unnamed.ReminderItem;
import unnamed.ReminderUri;
import unnamed.RepeatRule;

import workout.fitness.exercise.body.R;

public class ReminderManager {

    Context context = AbsApplication.getInstance().getApplicationContext();
    /**
     * Cache of reminders by id. When it is empty, getAll treats it as not yet loaded and reads
     * every row from the DAO.
     */
    private ConcurrentHashMap<Long, ReminderItem> reminders = new ConcurrentHashMap<Long, ReminderItem>(5);
    /**
     * Set once start has posted the restore task, so later calls do nothing.
     */
    private volatile boolean started;

    ReminderManager() {}

    public static ReminderManager getInstance()
    {
        return ManagerHolder.INSTANCE;
    }

    public void start()
    {
        if (!started) {
            MessageDispatcher.postToMessageThread(new AlarmRestoreTask(this));
            started = true;
        }
    }

    final void rescheduleAll()
    {
        List<ReminderItem> list = getAll();
        for (ReminderItem item: list) {
            if (item == null || !item.isEnabled()) {
                continue;
            }
            registerAlarm(context, item);
        }
    }

    public void save(ReminderItem reminder)
    {

        // Whether the row is updated or inserted depends only on this cache, not on what the
        // database holds.
        if (reminders.containsKey(reminder.getId())) {
            ReminderDao.getInstance().update(reminder);
        } else {
            ReminderDao.getInstance().insert(reminder);
        }
        reminders.put(reminder.getId(), reminder);

        // Registering again for the same reminder replaces its earlier alarm, because AlarmManager
        // keeps one alarm per matching PendingIntent.
        if (reminder.isEnabled()) {
            registerAlarm(context, reminder);
        } else {
            cancelAlarm(context, reminder);
        }
    }

    public void delete(long reminderId)
    {
        // An id not in the cache does nothing. A disabled reminder is removed without a cancel,
        // since no alarm was registered for it.
        ReminderItem item = reminders.remove(reminderId);
        if (item != null) {
            if (item.isEnabled()) {
                cancelAlarm(context, item);
            }

            ReminderDao.getInstance().delete(reminderId);
        }
    }

    public ReminderItem get(long reminderId)
    {
        return reminders.get(reminderId);
    }

    public List<ReminderItem> getAll()
    {
        List<ReminderItem> result;
        // A non-empty cache returns a new list of its values in no set order. Otherwise the DAO's
        // rows are returned and each non-null one is cached.
        if (reminders.size() > 0) {
            result = new ArrayList<ReminderItem>(reminders.values());
        } else {
            result = ReminderDao.getInstance().queryAll();
            for (ReminderItem item: result) {
                if (item != null) {
                    reminders.put(item.getId(), item);
                }

            }
        }

        return result;
    }


    public List<ReminderItem> getSorted()
    {
        List<ReminderItem> result = getAll();
        // Sorts by hour and minute only, so 07:30 comes before 20:00 whatever their dates.
        Collections.sort(result, new TimeComparator(this));
        return result;
    }

    void initDefault(Context context)
    {
        // Only when no reminders exist does it store a disabled 20:00 reminder, so after the
        // restore task the list has at least one entry.
        if (getAll().size() <= 0) {
            ReminderItem item = createReminder(context, null);
            item.setHour(20);
            item.setMinute(0);
            item.setEnabled(false);
            save(item);
        }
    }


    public static ReminderItem createReminder(Context context, Calendar calendar)
    {
        if (calendar == null) {
            calendar = Calendar.getInstance();
        }

        ReminderItem item = new ReminderItem();
        // The new reminder is set twenty minutes after the given time, and the passed calendar
        // itself is changed. For example, 23:50 on 31 December gives 00:10 and a date of 1 January
        // next year. MONTH is zero-based, hence the +1.
        calendar.add(Calendar.MINUTE, 20);
        item.setId(System.currentTimeMillis());
        item.setMonth(calendar.get(Calendar.MONTH) + 1);
        item.setDay(calendar.get(Calendar.DAY_OF_MONTH));
        item.setYear(calendar.get(Calendar.YEAR));
        item.setLabel(context.getResources().getString(R.string.e9));
        item.setHour(calendar.get(Calendar.HOUR_OF_DAY));
        item.setMinute(calendar.get(Calendar.MINUTE));
        item.setRepeat(new RepeatRule(127));
        item.setFrequency(1);
        item.setEnabled(true);
        return item;
    }

    public static void registerAlarm(final Context context, @NonNull final ReminderItem reminder)
    {
        final long currentTime = System.currentTimeMillis();
        // getTriggerDelay gives milliseconds from now; adding the current wall time gives the
        // absolute RTC time the alarm needs.
        final long triggerAt = reminder.getTriggerDelay() + currentTime;

        Intent intent = buildIntent(context, reminder.getId());
        // cancelAlarm builds the same intent and uses the same hashCode request code, so its
        // PendingIntent matches this one.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context,
                reminder.hashCode(), intent, PendingIntent.FLAG_UPDATE_CURRENT);

        AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);

        try {
            // API 23 and up use setExactAndAllowWhileIdle so the alarm still fires in Doze. API 19
            // to 22 use setExact, because set may be batched there. Older versions use set, which
            // is exact before API 19.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                am.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, triggerAt, pendingIntent);
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                am.setExact(AlarmManager.RTC_WAKEUP, triggerAt, pendingIntent);
            } else {
                am.set(AlarmManager.RTC_WAKEUP, triggerAt, pendingIntent);
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (LogUtil.isDebug()) {
                LogUtil.d("Reminder", "setAlarm error: ");
            }
        }

        if (LogUtil.isDebug()) {
            LogUtil.d("Reminder", String.format("setAlarm success: id=%d time=%d",
                    reminder.getId(), triggerAt));
        }
    }

    public static void cancelAlarm(final Context context, @NonNull final ReminderItem reminder)
    {
        Intent intent = buildIntent(context, reminder.getId());
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context,
                reminder.hashCode(), intent, PendingIntent.FLAG_UPDATE_CURRENT);
        AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        try {
            am.cancel(pendingIntent);
        } catch (Exception e) {
            e.printStackTrace();
            if (LogUtil.isDebug()) {
                LogUtil.d("Reminder", "unRegisterAlarm error: ");
            }
        }
        if (LogUtil.isDebug()) {
            LogUtil.d("Reminder", String.format("unRegisterAlarm success: %d", reminder.getId()));
        }
    }

    /**
     * Extras are ignored when PendingIntents are matched, so the per-id data URI keeps each
     * reminder's PendingIntent separate.
     */
    private static Intent buildIntent(Context context, long reminderId)
    {
        Intent intent = new Intent(context, UserAlarmReceiver.class)
                .setData(ReminderUri.fromId(reminderId));
        intent.setAction(UserAlarmReceiver.INTENT_CONFIG.getActionAlarmReceived());
        // Lets the broadcast reach the app even when it is in the stopped state.
        intent.addFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
        intent.addCategory(UserAlarmReceiver.INTENT_CONFIG.getActionAlarmManager());
        intent.setPackage(context.getPackageName());
        intent.putExtra(UserAlarmReceiver.INTENT_CONFIG.getExtraAlarmId(), reminderId);
        return intent;
    }
}
