/*
 * Checks that ChartHelper turns stored daily step counts into one bar per day, with a month/day
 * label. Days with nothing stored get a zero bar, and bar values show no text. update() then
 * replaces the last bar with the provider's live count.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarDataSet;

import exer.code.db.ExerciseStats;

import org.joda.time.DateTime;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ChartHelperTest {
    @Test
    public void storedDaysBecomeBarsAndLabels() {
        ExerciseStats stats = ExerciseStats.getInstance(RuntimeEnvironment.getApplication());
        stats.saveStepCount(new DateTime(2026, 3, 2, 8, 0).toGregorianCalendar(), 1200);
        // The hours differ on purpose: each save still counts for its whole day.
        stats.saveStepCount(new DateTime(2026, 3, 4, 21, 0).toGregorianCalendar(), 300);
        ChartHelper helper = new ChartHelper(RuntimeEnvironment.getApplication());
        helper.setProvider(() -> 450);
        BarChart chart = new BarChart(RuntimeEnvironment.getApplication());
        // 1 to 5 March gives five bars, one per day, in date order.
        helper.loadRange(new DateTime(2026, 3, 1, 12, 0), new DateTime(2026, 3, 5, 12, 0));
        helper.updateChart(chart);
        BarDataSet bars = chart.getData().getDataSetByIndex(0);
        assertEquals(5, bars.getEntryCount());
        float[] heights = new float[5];
        for (int i = 0; i < 5; i++) heights[i] = bars.getEntryForIndex(i).getY();
        assertEquals("[0.0, 1200.0, 0.0, 300.0, 0.0]", java.util.Arrays.toString(heights));
        // Index 1 is 2 March, labelled as month/day without zero padding.
        assertEquals("3/2", chart.getXAxis().getFormattedLabel(1));
        // The value formatter returns empty text, so no numbers are drawn over the bars.
        assertEquals("", bars.getValueFormatter().getFormattedValue(0f, bars.getEntryForIndex(0), 0, null));
        // The live count replaces the last (today's) bar.
        helper.update(chart);
        assertEquals(450f, chart.getData().getDataSetByIndex(0).getEntryForIndex(4).getY(), 0f);
    }
}
