/*
 * Receives two broadcasts: a reminder alarm firing and device boot. For an alarm, the reminder is
 * looked up by id, its notification is shown, and a "shown" report is sent only when posting
 * succeeded. The reminder is then either disabled and saved, when it has no next trigger, or its
 * next alarm is registered. On boot the reminder manager is started and the step setting
 * reapplied, and any other action is ignored.
 */
package exer.code.reminder

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.ully.android.DebugLog
import exer.app.AppPaths
import exer.code.reminder.notify.NotificationHelper
import exer.code.step.setStepSetting
import unnamed.ReportTracker

class UserAlarmReceiver : BroadcastReceiver() {
    companion object INTENT_CONFIG {
        val extraAlarmId = AppPaths.PACKAGE_NAME + ".ALARM_ID"
        val actionAlarmReceived = AppPaths.PACKAGE_NAME + ".ALARM_RECEIVED"
        val actionAlarmManager = AppPaths.PACKAGE_NAME + ".ALARM_MANAGER"
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        intent?.let {
            when (intent.action) {
                actionAlarmReceived -> {
                    // A missing extra yields 0; when the lookup for an id returns null, nothing
                    // further happens for this broadcast.
                    val alarmId = intent.getLongExtra(extraAlarmId, 0)
                    if (DebugLog.isEnabled()) {
                        DebugLog.log("Reminder", "onReceive 收到闹钟: $alarmId")
                    }
                    ReminderManager.getInstance().get(alarmId)?.let { bean ->
                        if (NotificationHelper.showNotification(bean, context!!)) {
                            ReportTracker.reportShown(bean)
                        }
                        // -1 is the case with no further trigger; the reminder is switched off and
                        // persisted instead of being rescheduled.
                        if (bean.nextTriggerTime() == -1L) {
                            if (DebugLog.isEnabled()) {
                                DebugLog.log("Reminder", "不需要设置下一个闹钟，关闭当前闹钟")
                            }
                            bean.enabled = false
                            ReminderManager.getInstance().save(bean)
                        } else {
                            if (DebugLog.isEnabled()) {
                                DebugLog.log("Reminder", "onReceive: 设置下一个闹钟")
                            }
                            ReminderManager.registerAlarm(context, bean)
                        }
                    }
                }
                // Alarms set through AlarmManager do not survive a reboot, so this branch runs
                // after boot to start the manager again.
                Intent.ACTION_BOOT_COMPLETED -> {
                    ReminderManager.getInstance().start()
                    context!!.setStepSetting()
                }
                else -> {
                }
            }
        }
    }
}
