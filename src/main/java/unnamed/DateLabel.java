/*
 * Pairs a calendar date with a text label and an integer level that starts at 0.
 */
package unnamed;

import java.util.Calendar;

public class DateLabel {
    public Calendar date;
    public String label;
    public int level; //默认从0开始


    public DateLabel(Calendar date, String label) {
        this.date = date;
        this.label = label;
    }


}
