/*
 * Formats a number of whole seconds as a clock string with US digits.
 */
package unnamed;

import java.util.Locale;

public class TimeFormatter {

    /** Seconds as m:ss, or h:mm:ss from one hour on; e.g. 75 gives "1:15". */
    public static String format(int seconds) {
        // 3725 gives h=1, m=2, s=5, so "1:02:05".
        int h = seconds / 3600, m = seconds / 60 % 60, s = seconds % 60;
        return h > 0 ? String.format(Locale.US, "%d:%02d:%02d", h, m, s) : String.format(Locale.US, "%d:%02d", m, s);
    }
}
