/*
 * Per-date counter pairing a limit with a shown count that starts at zero.
 */
package unnamed;

import java.util.Date;

public class DailyCounter {
    public Date date;
    public int maxCount;
    public int shownCount;

    public DailyCounter(Date date, int maxCount) {
        this.date = date;
        this.shownCount = 0;
        this.maxCount = maxCount;
    }
}
