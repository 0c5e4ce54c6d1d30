package exer.code.step

import android.os.Handler
import android.os.Looper
import android.os.Message
import unnamed.ChartHelper

class StepCountHandler(private val activity: StepCountActivity,
                       looper: Looper?) : Handler(looper) {
    override fun handleMessage(msg: Message) {
        super.handleMessage(msg)
        when (msg.what) {
            // Only messages whose what equals chartMessage refresh the chart, and nothing happens
            // while barChart is null.
            activity.chartMessage -> {
                activity.barChart?.apply {
                    activity.chartHelper?.updateChart(this)
                }
            }
            else -> {
            }
        }
    }
}
