package exer.code.home;

import com.ully.android.FeatureFlags;
import com.ully.android.LogUtil;

public class AppUtils {
    /**
     * Truncates toward zero: toPercent(1, 3) gives 33. A total of 0 never throws.
     */
    public static int toPercent(int count, int total) {
        return (int) ((((float) count) / ((float) total)) * 100.0f);
    }

    public static boolean isTimeTestEnabled() {
        return LogUtil.isDebug() && FeatureFlags.isEnabled("timetest");
    }
}
