/*
 * Maps chart axis values to labels by rounding each value to an index into a list of DateLabel
 * entries.
 */
package unnamed;

import android.support.annotation.NonNull;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import java.util.List;

public class LabelFormatter implements IAxisValueFormatter {
    private List<DateLabel> entries;
    private int size;

    public LabelFormatter(@NonNull List<DateLabel> dateLabels) {
        this.entries = dateLabels;
        // The size is captured once, so later changes to the list are not reflected in the
        // clamping.
        this.size = this.entries.size();
    }

    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        // Out-of-range indexes clamp to the ends: with 5 entries, 4.6 rounds to 5 and becomes 4,
        // and -0.7 rounds to -1 and becomes 0. With an empty list the index ends at 0 and get
        // throws.
        int i = Math.round(value);
        if (i >= this.size) {
            i = this.size - 1;
        }
        if (i < 0) {
            i = 0;
        }
        return this.entries.get(i).label;
    }
}
