/*
 * Starts StepCountActivity and passes the caller's enter value to it as the extra_enter intent
 * extra.
 */
package exer.code.step

import android.content.Context
import android.content.Intent

object StepCountLauncher {
    fun openStepCount(context: Context, enter: Int) {
        val intent = Intent(context, StepCountActivity::class.java)
        intent.putExtra("extra_enter", enter)
        context.startActivity(intent)
    }
}
