/*
 * Runs a step counter in the background: it starts a hardware step sensor or falls back to an
 * accelerometer counter, restores the stored record for the current date, and can keep a
 * foreground notification showing progress toward the daily goal. Sensor callbacks and minute-tick
 * broadcasts both go through onStepChanged, which hands the work to a StepUpdateTask on a
 * background executor. The companion exposes the counters, the lock and both notification calls as
 * static accessors for that task. The goal is loaded at creation and reloaded when event 3 arrives
 * from EventDispatcher. On destroy the current count is saved for the current date, and the
 * sensor, observer and receiver are released.
 */
package exer.code.step

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.BitmapFactory
import android.os.Build
import android.os.IBinder
import android.support.v4.app.NotificationCompat
import android.support.v4.app.NotificationManagerCompat
import android.widget.RemoteViews

import com.ully.android.logD
import com.ully.android.logE
import com.ully.android.logW

import exer.app.AbsApplication
import exer.code.db.ExerciseStats
import exer.code.reminder.notify.NotifiBarReceiver

import java.util.Calendar

import unnamed.EventDispatcher
import unnamed.EventObserver
import unnamed.MessageDispatcher
import unnamed.StepNotifier

import workout.fitness.exercise.body.R

// step count component without ui
class CountStepService: Service(), EventObserver, StepListener {

    /**
     * Set in onStartCommand to whichever counter started first, and unregistered in onDestroy.
     */
    private var stepSensor: BaseStepSensor? = null
    private val channelId = "STEP_ABS_WORKOUT_C_ID"
    /**
     * Two separate ids, so the goal-completed notification never replaces the ongoing one that
     * updateNotification keeps re-posting under foregroundId.
     */
    private val foregroundId = 654368950
    private val completedId = 654368951

    private var notificationManager: NotificationManagerCompat? = null
    private var builder: NotificationCompat.Builder? = null
    private var notificationView: RemoteViews? = null

    /**
     * Returned by getLock so code outside the service can synchronize on the counters.
     */
    private val lock = Object()

    /**
     * The count that is displayed. It is seeded from the stored record in onStartCommand and
     * written to storage in onDestroy.
     */
    private var stepCount = 0
    private var dayStartTotal = 0
    /**
     * Nonzero once a stored record has been loaded, which keeps later setup passes from loading it
     * again.
     */
    private var savedSteps = 0
    private var sensorTotal = 0
    /**
     * Zero means not loaded yet. onCreate and event 3 fill it from getStepObjective.
     */
    private var stepGoal = 0
    private var todayDate: Calendar? = null
    /**
     * Becomes true only after the receiver is registered. Repeat start commands therefore skip
     * setup, and the receiver ignores ticks once onDestroy clears it.
     */
    private var isRunning = false
    /**
     * Copy of the foreground-notification preference, taken on each setup pass. updateNotification
     * and buildNotification do nothing while it is false.
     */
    private var showNotification = false

    // Accessors for StepUpdateTask (Java)
    companion object {
        @JvmStatic fun getLock(service: CountStepService): Any = service.lock
        @JvmStatic fun getSensorTotal(service: CountStepService) = service.sensorTotal
        @JvmStatic fun setSensorTotal(service: CountStepService, value: Int) { service.sensorTotal = value }
        @JvmStatic fun getTodayDate(service: CountStepService) = service.todayDate
        @JvmStatic fun setTodayDate(service: CountStepService, value: Calendar?) { service.todayDate = value }
        @JvmStatic fun getDayStartTotal(service: CountStepService) = service.dayStartTotal
        @JvmStatic fun setDayStartTotal(service: CountStepService, value: Int) { service.dayStartTotal = value }
        @JvmStatic fun getSavedSteps(service: CountStepService) = service.savedSteps
        @JvmStatic fun setSavedSteps(service: CountStepService, value: Int) { service.savedSteps = value }
        @JvmStatic fun getStepCount(service: CountStepService) = service.stepCount
        @JvmStatic fun setStepCount(service: CountStepService, value: Int) { service.stepCount = value }
        @JvmStatic fun getStepGoal(service: CountStepService) = service.stepGoal
        @JvmStatic fun refreshNotification(service: CountStepService) = service.updateNotification()
        @JvmStatic fun triggerCompletionNotification(service: CountStepService) = service.showCompletionNotification()
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onCreate() {
        super.onCreate()

        // A fresh instance always holds 0 here, so the goal is read on every creation.
        if (stepGoal == 0) {
            stepGoal = getStepObjective(AbsApplication.getContext())
        }

        // Paired with unregister in onDestroy. It routes event 3 to onEvent.
        EventDispatcher.instance.register(this)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // While running, a repeat start command only returns the sticky flag.
        if (!isRunning) {
            if (notificationManager == null) {
                notificationManager = NotificationManagerCompat.from(this)
            }
            var gotSensors = true
            // Prefer the dedicated step counter. If its start fails, fall back to the
            // accelerometer-based counter, and give up only if that fails too.
            if (stepSensor == null) {
                stepSensor = StepSensorCounter(this, this)
                if (!(stepSensor as StepSensorCounter).start()) {
                    stepSensor = AccelerationStepCounter(this, this)
                    if (!(stepSensor as AccelerationStepCounter).start()) {
                        logW("\u8ba1\u6b65\u529f\u80fd\u4e0d\u53ef\u7528\uff01")
                        gotSensors = false
                    }
                }
            }
            if (gotSensors) {
                // A temporary start skips building the foreground notification, so
                // notificationView may stay null and updateNotification then has nothing to draw.
                val isTemp = intent?.getBooleanExtra("is_extra_temporary", false)?: false
                logD("Step onStartCommand: $isTemp")
                // Only the first pass loads the stored record. Both the saved baseline and the
                // shown count take its step value; for example, 2400 stored makes both 2400.
                if (savedSteps == 0) {
                    val record = ExerciseStats.getInstance(this).getStepRecord(Calendar.getInstance())
                    if (record != null) {
                        savedSteps = record.step
                        stepCount = record.step
                    }
                }

                showNotification = isForegroundNotificationOn(this)
                // The channel must exist before the builder posts to channelId. On later passes it
                // is a no-op.
                createNotificationChannel(this)
                if (showNotification && !isTemp) {
                    val intent = Intent(NotifiBarReceiver.actionNotifiBarReceiver)
                    intent.putExtra("extra_msg_action_type", 3)
                    intent.setPackage(packageName)
                    // The millisecond clock truncated to Int gives each PendingIntent a varying
                    // request code.
                    val requestId = System.currentTimeMillis().toInt()
                    val pendingIntent = PendingIntent.getBroadcast(this, requestId, intent, PendingIntent.FLAG_UPDATE_CURRENT)

                    notificationView = RemoteViews(packageName, R.layout.d0)
                    builder = NotificationCompat.Builder(this, channelId).setContentIntent(pendingIntent).setColor(resources.getColor(R.color.eb)).setSmallIcon(
                            R.drawable.fo).setLargeIcon(BitmapFactory.decodeResource(resources, R.drawable.fn)).setContentTitle(
                            getString(R.string.fv)).setContentText(getString(R.string.fv)).setPriority(NotificationCompat.PRIORITY_DEFAULT).setContent(
                            notificationView).setCustomBigContentView(notificationView).setVibrate(null).setWhen(System.currentTimeMillis())
                    val notification = builder?.build()
                    try {
                        // A failure is only logged, and onServiceStarted is reported only when
                        // startForeground succeeds.
                        startForeground(foregroundId, notification)
                        StepNotifier.onServiceStarted()
                    } catch (e: Exception) {
                        logE(e.message)
                    }

                    // If notifications are blocked, the preference is switched off and event 4 is
                    // dispatched. Returning here leaves the receiver unregistered and isRunning
                    // false, so the next start command runs setup again.
                    if (!notificationManager!!.areNotificationsEnabled()) {
                        setForegroundNotificationOn(this, false)
                        EventDispatcher.instance.dispatch(4)
                        return START_STICKY_COMPATIBILITY
                    }
                }

                // Pushes the restored count and goal into the notification at once instead of
                // waiting for the first step.
                updateNotification()

                // TIME_TICK arrives every minute and TIME_CHANGED on a clock change, so the update
                // task runs even without sensor events.
                val filter = IntentFilter()
                filter.addAction(Intent.ACTION_TIME_TICK)
                filter.addAction(Intent.ACTION_TIME_CHANGED)
                registerReceiver(mBroadcastReceiver, filter)

                isRunning = true
            }
        }

        // START_STICKY_COMPATIBILITY asks the system to recreate the service after it is killed,
        // without promising a new start command.
        return START_STICKY_COMPATIBILITY
    }

    override fun onDestroy() {
        isRunning = false

        // Saved before the sensor is released, so the last count for the current date reaches
        // storage.
        ExerciseStats.getInstance(AbsApplication.getContext()).saveStepRecord(Calendar.getInstance(), stepCount)

        stepSensor?.unregisterSensor()
        // Reads the current preference rather than showNotification to decide whether to leave
        // foreground state.
        if (isForegroundNotificationOn(this)) {
            stopForeground(true)
        }

        EventDispatcher.instance.unregister(this)
        // The receiver is registered only after a full setup pass, so unregistering can throw when
        // setup never finished. The exception is only logged.
        try {
            unregisterReceiver(mBroadcastReceiver)
        } catch (e: Exception) {
            logE(e.message)
        }

        super.onDestroy()
    }

    private val mBroadcastReceiver = object : android.content.BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (isRunning) {
                // A total of 0 queues the same background task that a sensor callback does.
                onStepChanged(0)
            }
        }
    }

    private fun createNotificationChannel(context: Context) {
        // Create the NotificationChannel, but only on API 26+ because
        // the NotificationChannel class is new and not in the support library
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val name = context.getString(R.string.fv)
            val description = context.getString(R.string.fv)

            val notificationManager: NotificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

            var notificationChannel = notificationManager.getNotificationChannel(channelId)
            // Created only when missing, so an existing channel keeps any settings the user
            // changed.
            if (notificationChannel == null) {
                var importance = NotificationManager.IMPORTANCE_DEFAULT
                notificationChannel = NotificationChannel(channelId, name, importance)
                notificationChannel.description = description
                notificationManager.createNotificationChannel(notificationChannel)
            }
        }
    }

    /**
     * Called by the step sensor with its total and by the time receiver with 0. The work runs off
     * the calling thread, in StepUpdateTask.
     */
    override fun onStepChanged(stepTotal: Int) {
        MessageDispatcher.executeInBackground(StepUpdateTask(this, stepTotal))
    }

    /**
     * Needs the notificationView and builder set in onStartCommand or buildNotification.
     * Re-posting under foregroundId replaces the foreground notification in place.
     */
    private fun updateNotification() {
        if (showNotification) {
            if (notificationView != null) {
                val percent = calcGoalPercent(stepCount, stepGoal.toDouble())
                // The bar's maximum is 100, so percent is read as a percentage.
                notificationView!!.setProgressBar(R.id.progress_horizontal, 100, percent, false)

                notificationView!!.setTextViewText(R.id.txt_step_value, stepCount.toString())
                // Shown beside the count: a count of 3500 with a goal of 6000 reads 3500 and
                // /6000.
                notificationView!!.setTextViewText(R.id.txt_step_objective, "/$stepGoal")
                notificationManager?.notify(foregroundId, builder!!.build())
            }
        }
    }

    /**
     * Recreates the view and builder with a fresh content intent, then draws the current count and
     * goal through updateNotification. It is used after the goal changes.
     */
    private fun buildNotification() {
        if (showNotification) {
            val intent = Intent(NotifiBarReceiver.actionNotifiBarReceiver)
            intent.putExtra("extra_msg_action_type", 3)
            intent.setPackage(packageName)
            val requestId = System.currentTimeMillis().toInt()
            val pendingIntent = PendingIntent.getBroadcast(this, requestId, intent,
                    PendingIntent.FLAG_UPDATE_CURRENT)

            notificationView = RemoteViews(packageName, R.layout.d0)
            builder = NotificationCompat.Builder(this, channelId).setContentIntent(pendingIntent).setColor(resources.getColor(R.color.eb)).setSmallIcon(
                    R.drawable.fo).setLargeIcon(BitmapFactory.decodeResource(resources, R.drawable.fn)).setContentTitle(
                    getString(R.string.fv)).setContentText(getString(R.string.fv)).setPriority(NotificationCompat.PRIORITY_DEFAULT).setContent(
                    notificationView).setCustomBigContentView(notificationView).setVibrate(null).setWhen(System.currentTimeMillis())

            updateNotification()
        }
    }

    /**
     * Sends action type 4 instead of 3 on the same receiver action. The notification auto-cancels
     * on tap and posts at high priority under completedId.
     */
    private fun showCompletionNotification() {
        val intent = Intent(NotifiBarReceiver.actionNotifiBarReceiver)
        intent.putExtra("extra_msg_action_type", 4)
        intent.setPackage(packageName)
        val requestId = System.currentTimeMillis().toInt()
        val pendingIntent = PendingIntent.getBroadcast(this, requestId, intent,
                PendingIntent.FLAG_UPDATE_CURRENT)

        val builder = NotificationCompat.Builder(this, channelId).setContentIntent(pendingIntent)
                .setColor(resources.getColor(R.color.eb)).setSmallIcon(
                R.drawable.fo).setLargeIcon(BitmapFactory.decodeResource(resources, R.drawable.fn)).setContentTitle(
                        getString(R.string.fe)).setAutoCancel(true).setPriority(NotificationCompat.PRIORITY_HIGH).setWhen(System.currentTimeMillis())

        notificationManager?.notify(completedId, builder.build())
        StepNotifier.onStepCompleted()
    }

    override fun onEvent(eventId: Int, vararg args: Any) {
        when (eventId) {
            // Reloads the goal and rebuilds the notification so the bar and the /goal text match
            // it.
            3 -> {
                stepGoal = getStepObjective(AbsApplication.getContext())
                buildNotification()
            }
        }
    }

    /**
     * Lists the single id that onEvent handles.
     */
    override fun getEventIds(): IntArray? {
        return intArrayOf(3)
    }
}
