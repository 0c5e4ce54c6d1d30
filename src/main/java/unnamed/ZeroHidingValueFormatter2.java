/*
 * Chart value formatter that shows zero as an empty label and any other value rounded to the
 * nearest whole number, e.g. 2.5 becomes 3, while 0.3 is not zero and prints as 0.
 */
package unnamed;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class ZeroHidingValueFormatter2 implements IValueFormatter {

    @Override
    public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
        return value == 0 ? "" : String.valueOf(Math.round(value));
    }

}
