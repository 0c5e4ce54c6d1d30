/*
 * Handles the step counting screen's toolbar menu. The more item opens StepFavourActivity. The
 * switch item reads the stored step flag and inverts it: it stops or starts CountStepService,
 * stores the new flag, updates the first menu icon and the ring text and color, shows a toast and
 * reports the state through StepNotifier.
 */
package exer.code.step

import android.content.Intent
import android.support.v7.widget.Toolbar
import android.view.MenuItem
import android.widget.Toast
import unnamed.StepNotifier
import workout.fitness.exercise.body.R

class ToolbarMenuListener(private val activity: StepCountActivity) : Toolbar.OnMenuItemClickListener {
    override fun onMenuItemClick(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_more -> {
                StepFavourActivity.openFavourites(activity)
            }
            R.id.action_switch -> {
                val stepCountIntent = Intent(activity, CountStepService::class.java)
                // The stored flag decides the direction, not the icon. When counting is turned
                // back on, the service always starts as a plain background service here, whatever
                // the foreground notification setting is.
                if (isStepOn(activity)) {

                    activity.toolbar?.menu?.getItem(0)?.setIcon(R.drawable.fr)
                    activity.stopService(stepCountIntent)
                    setStepOn(activity, false)
                    activity.ringText?.text = activity.getString(R.string.fs)
                    activity.ringText?.setTextColor(activity.resources.getColor(R.color.f3))

                    Toast.makeText(activity, activity.getString(R.string.fp),
                            Toast.LENGTH_LONG).show()
                    StepNotifier.notifyServiceState(1)
                } else {

                    activity.toolbar?.menu?.getItem(0)?.setIcon(R.drawable.fq)
                    activity.startService(stepCountIntent)
                    setStepOn(activity, true)
                    activity.ringText?.text = activity.getString(R.string.fr)
                    activity.ringText?.setTextColor(activity.resources.getColor(R.color.f2))

                    Toast.makeText(activity, activity.getString(R.string.fo),
                            Toast.LENGTH_LONG).show()
                    StepNotifier.notifyServiceState(2)
                }
            }
        }

        // Every item counts as handled, including ids not matched above.
        return true
    }
}
