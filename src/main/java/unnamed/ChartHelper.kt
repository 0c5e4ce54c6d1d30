/*
 * Keeps one loaded range of days as parallel labels and values. loadRange fills them from
 * ExerciseStats, with valueOf choosing the number per record, and updateChart turns them into
 * bars. update overwrites the last day with the provider's live count before redrawing. Subclasses
 * change only valueOf.
 */
package unnamed

import android.content.Context
import android.graphics.Color
import android.text.format.DateFormat
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import exer.code.db.ExerciseStats
import org.joda.time.DateTime
import org.joda.time.Days

/**
 * Daily step bars: loadRange reads a value per day from the stored records (in the background),
 * updateChart shows them on a BarChart, a week at a time, ending at the last day.
 */
open class ChartHelper(private val context: Context) {

    private var provider: CountProvider? = null
    /** The loaded days' labels and values, replaced together. */
    @Volatile private var loaded: Pair<List<DateLabel>, FloatArray> = Pair(emptyList(), FloatArray(0))

    fun setProvider(provider: CountProvider) {
        this.provider = provider
    }

    /** A stored day's value; here its steps. */
    protected open fun valueOf(record: ExerciseStats.Record): Float = record.steps.toFloat()

    fun loadRange(from: DateTime, to: DateTime) {
        val first = from.withTimeAtStartOfDay()
        // The day count is inclusive: Monday evening to Sunday morning gives 6 + 1 = 7. A "to"
        // before "from" gives 0, and so empty arrays that updateChart skips.
        val count = maxOf(Days.daysBetween(first, to.withTimeAtStartOfDay()).days + 1, 0)
        val stored = ExerciseStats.getInstance(context)
                .records(first.toGregorianCalendar(), to.toGregorianCalendar())
                .associateBy { it.day }
        val newLabels = ArrayList<DateLabel>(count)
        val newValues = FloatArray(count)
        for (i in 0 until count) {
            val day = first.plusDays(i).toGregorianCalendar()
            newLabels.add(DateLabel(day, DateFormat.format("M/d", day).toString()))
            // Days without a stored record show 0.
            newValues[i] = stored[ExerciseStats.dayKey(day)]?.let { valueOf(it) } ?: 0f
        }
        // The new pair is published in one write, so a reader never mixes one load's labels with
        // another's values.
        loaded = Pair(newLabels, newValues)
    }

    fun updateChart(chart: BarChart) {
        val (labels, shown) = loaded
        if (shown.isEmpty()) return
        val entries = shown.mapIndexed { i, v -> BarEntry(i.toFloat(), v) }
        val dataSet = BarDataSet(entries, "")
        dataSet.color = Color.rgb(0x6E, 0x51, 0xA9)
        dataSet.valueFormatter = ZeroHidingValueFormatter()
        chart.xAxis.valueFormatter = LabelFormatter(labels)
        chart.data = BarData(dataSet)
        // Seven bars are visible at once and the view starts at the last seven. With 3 days the
        // offset is −4.
        chart.setVisibleXRangeMaximum(7f)
        chart.moveViewToX((shown.size - 7).toFloat())
        chart.invalidate()
    }

    /** Puts the provider's live count on the last (today's) bar and shows the chart again. */
    fun update(chart: BarChart) {
        val count = provider?.count() ?: return
        val values = loaded.second
        // This writes into the loaded array itself, so later updateChart calls keep the live count
        // until the next loadRange.
        if (values.isNotEmpty()) values[values.size - 1] = count.toFloat()
        updateChart(chart)
    }
}
