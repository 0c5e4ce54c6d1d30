/*
 * Builds and posts the notification for one reminder and reports whether it was posted. Two
 * broadcast PendingIntents aimed at NotifiBarReceiver carry the reminder id with action type 1 for
 * a tap and 2 for a dismissal. The "Reminder" channel is created once per process before the
 * builder uses it. The body is a custom layout showing the current time. Posting is skipped when
 * the user has turned notifications off. UserAlarmReceiver relies on the boolean result to decide
 * whether to report the notification as shown.
 */
package exer.code.reminder.notify

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.support.v4.app.NotificationCompat
import android.support.v4.app.NotificationManagerCompat
import android.text.format.DateFormat
import android.widget.RemoteViews
import com.ully.android.DebugLog
import java.util.Date
import unnamed.ReminderItem
import workout.fitness.exercise.body.R

object NotificationHelper {

    fun showNotification(bean: ReminderItem, context: Context): Boolean {
        val reminderId = bean.reminderId()

        // setPackage limits delivery of this implicit broadcast to receivers inside this app.
        val intentClick = Intent(NotifiBarReceiver.actionNotifiBarReceiver)
        intentClick.putExtra("extra_msg_id", reminderId)
        intentClick.putExtra("extra_msg_action_type", 1)
        intentClick.setPackage(context.packageName)
        // The request code is the current time in milliseconds truncated to Int;
        // FLAG_UPDATE_CURRENT replaces the extras of an existing matching PendingIntent with the
        // same code.
        val pendingIntentClick = PendingIntent.getBroadcast(context, System.currentTimeMillis().toInt(), intentClick, PendingIntent.FLAG_UPDATE_CURRENT)

        val intentDelete = Intent(NotifiBarReceiver.actionNotifiBarReceiver)
        intentDelete.putExtra("extra_msg_id", reminderId)
        intentDelete.putExtra("extra_msg_action_type", 2)
        intentDelete.setPackage(context.packageName)
        // a request code distinct from the click intent, so the two PendingIntents are not merged
        val pendingIntentDelete = PendingIntent.getBroadcast(context, System.currentTimeMillis().toInt() + 1, intentDelete, PendingIntent.FLAG_UPDATE_CURRENT)

        // Must run before notify, because on API 26 and later a notification posted to a channel
        // that does not exist is not shown.
        createChannel(context)

        val remoteView = RemoteViews(context.packageName, R.layout.cc)
        // getTimeFormat follows the user's 12- or 24-hour setting.
        remoteView.setTextViewText(R.id.notification_time, DateFormat.getTimeFormat(context).format(Date(System.currentTimeMillis())))
        // The channel id here must equal the one created in createChannel.
        val builder = NotificationCompat.Builder(context, "Reminder")
        // The same RemoteViews serves as collapsed and expanded content; priority and defaults
        // take effect before API 26, after which the channel importance decides.
        var notification = builder
                .setSmallIcon(R.drawable.fm)
                .setColor(context.resources.getColor(R.color.eb))
                .setContent(remoteView)
                .setCustomBigContentView(remoteView)
                .setDefaults(Notification.DEFAULT_ALL)
                .setPriority(Notification.PRIORITY_MAX)
                .setAutoCancel(true)
                .setWhen(System.currentTimeMillis())
                .setContentIntent(pendingIntentClick)
                .setDeleteIntent(pendingIntentDelete)
                .build()

        val notificationManager = NotificationManagerCompat.from(context)

        // When disabled, nothing is posted and false is returned, so no "shown" report follows.
        return if (!notificationManager.areNotificationsEnabled()) {
            if (DebugLog.isEnabled()) {
                DebugLog.log("Reminder", "通知被禁用，无法展示通知")
            }
            false
        } else {
            try {
                // Notifications sharing an id replace each other, so each time of day has its own
                // id.
                notificationManager.notify(computeNotificationId(bean), notification)
                true
            } catch (e: Exception) {
                // Any failure from notify is turned into false instead of escaping into the
                // broadcast receiver.
                false
            }
        }

    }

    // notification id derived from the reminder's time fields
    private fun computeNotificationId(bean: ReminderItem): Int {
        // For example, 7:30 gives 388 + 7 * 60 + 30 = 838.
        return 388 + bean.hour() * 60 + bean.minute()
    }

    /**
     * Lives in the object, so it resets with the process; creating an existing channel again is
     * allowed by the platform.
     */
    private var channelCreated = false
    private fun createChannel(context: Context) {
        if (channelCreated) return
        // Channels exist only from API 26; on older versions the flag is just set.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The channel's name and description use the same string resource.
            val name = context.getString(R.string.ex)
            val description = context.getString(R.string.ex)
            // High importance lets the reminder appear as a heads-up notification with sound.
            val importance = NotificationManager.IMPORTANCE_HIGH
            val channel = NotificationChannel("Reminder", name, importance)
            channel.description = description
            channel.enableVibration(true)
            val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(channel)
        }
        channelCreated = true
    }
}
