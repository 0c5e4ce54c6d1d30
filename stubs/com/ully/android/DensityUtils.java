// Stand-in for the maker's unserved utility library com.ully.android: converts dp to pixels with the display density.
package com.ully.android;

public final class DensityUtils {

    private DensityUtils() {
    }

    public static int dpToPx(float dp) {
        return DisplayUtils.dp2px(dp);
    }
}
