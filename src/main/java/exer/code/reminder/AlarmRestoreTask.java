/*
 * Seeds a disabled default reminder when none exist, then re-registers alarms for every enabled
 * reminder.
 */
package exer.code.reminder;

class AlarmRestoreTask implements Runnable {

    final ReminderManager manager;

    AlarmRestoreTask(ReminderManager manager)
    {
        this.manager = manager;
    }

    @Override
    public void run()
    {
        manager.initDefault(manager.context);

        manager.rescheduleAll();
    }
}
