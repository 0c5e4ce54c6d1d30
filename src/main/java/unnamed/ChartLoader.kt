/*
 * Draws workout minutes per day, loading and drawing on the calling thread.
 */
package unnamed

import android.content.Context
import com.github.mikephil.charting.charts.BarChart
import exer.code.db.ExerciseStats
import org.joda.time.DateTime

/**
 * The report's chart: ChartHelper's bars, each day's workout minutes (rounded up), loaded at once.
 */
class ChartLoader(context: Context) : ChartHelper(context) {

    /**
     * Partial minutes round up, so 61 seconds give 2.
     */
    override fun valueOf(record: ExerciseStats.Record): Float = Math.ceil(record.seconds / 60.0).toFloat()

    fun load(from: DateTime, to: DateTime, chart: BarChart) {
        loadRange(from, to)
        updateChart(chart)
    }
}
