package exer.code.home;

import com.ully.android.FeatureFlags;
import com.ully.android.LogUtil;

public class AppUtils {
    /**
     * Truncates toward zero: toPercent(1, 3) gives 33. An i2 of 0 never throws.
     */
    public static int toPercent(int i, int i2) {
        return (int) ((((float) i) / ((float) i2)) * 100.0f);
    }

    public static boolean isTimeTestEnabled() {
        return LogUtil.isDebug() && FeatureFlags.isEnabled("timetest");
    }
}
