// Stand-in for the maker's unserved utility library com.ully.android: converts dp to pixels with the display density.
package com.ully.android;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

public final class DisplayUtils {

    private DisplayUtils() {
    }

    public static int dp2px(float dp) {
        return Math.round(dp * metrics().density);
    }

    // Uses the app's resources when ContextHolder has a context, else the system's.
    private static DisplayMetrics metrics() {
        Context context = ContextHolder.getContext();
        Resources resources = context != null ? context.getResources() : Resources.getSystem();
        return resources.getDisplayMetrics();
    }
}
