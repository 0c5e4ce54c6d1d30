/*
 * Handles broadcasts from reminder notifications, dispatching on the integer
 * extra_msg_action_type. Type 1 (tap, set by NotificationHelper) reports the click and opens the
 * main screen, and type 2 (dismiss) only reports a deletion. Types 3 and 4 open the main activity
 * asking it to open the step screen, and type 4 also refreshes the step notification. Intents with
 * another action, or a type outside 1 to 4, are ignored.
 */
package exer.code.reminder.notify

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.ully.android.DebugLog
import exer.app.AppPaths
import exer.code.home.MainSubsActivity
import exer.code.reminder.ReminderManager
import unnamed.ReportTracker
import unnamed.StepNotifier

class NotifiBarReceiver : BroadcastReceiver() {
    private val TAG = "NotifiBarReceiver"

    companion object {
        val actionNotifiBarReceiver = AppPaths.PACKAGE_NAME + ".NotifiBarReceiver"
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        intent?.let {
            if (intent.action == actionNotifiBarReceiver) {
                // -1 is the default when the extra is missing, which matches no branch.
                when (intent.getIntExtra("extra_msg_action_type", -1)) {
                    1 -> handleClick(context, intent)
                    2 -> handleDelete(context, intent)
                    3 -> openMainActivity(context, intent,false)
                    4 -> openMainActivity(context, intent,true)
                }
            }
        }
    }

    private fun handleClick(context: Context?, intent: Intent) {
        val msgId = intent.getLongExtra("extra_msg_id", 0)
        if (DebugLog.isEnabled()) {
            DebugLog.log(TAG, "processClick: $msgId")
        }
        // If the reminder no longer exists the click is not reported, but the main screen still
        // opens.
        ReminderManager.getInstance().get(msgId)?.let { ReportTracker.reportClicked(it) }

        MainSubsActivity.start(context)
    }

    private fun handleDelete(context: Context?, intent: Intent) {
        // The id is read only for logging; the deletion report carries no reminder.
        val msgId = intent.getLongExtra("extra_msg_id", 0)
        if (DebugLog.isEnabled()) {
            DebugLog.log(TAG, "processDelete: $msgId")
        }
        ReportTracker.reportDeleted()

    }

    private fun openMainActivity(context: Context?, intent: Intent, refreshStepNotification: Boolean) {
        val msgId = intent.getLongExtra("extra_msg_id", 0)
        if (DebugLog.isEnabled()) {
            DebugLog.log(TAG, "processClick: $msgId")
        }
        // This local shadows the incoming intent; only the new explicit intent is started.
        val intent = Intent(context, MainSubsActivity::class.java)
        // A receiver's context is not an Activity, so starting an activity from it needs NEW_TASK.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.putExtra("extra_open_step_activity",true)
        context?.startActivity(intent)
        // Only action type 4 passes true here.
        if(refreshStepNotification){
            StepNotifier.refresh()
        }
    }

}
