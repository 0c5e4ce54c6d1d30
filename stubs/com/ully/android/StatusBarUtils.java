// Stand-in for the maker's unserved utility library com.ully.android: reads the status bar height from the system status_bar_height dimen.
package com.ully.android;

import android.content.Context;
import android.content.res.Resources;

public final class StatusBarUtils {

    private StatusBarUtils() {
    }

    // Height in pixels, or 0 when the system does not define the dimen.
    public static int getHeight(Context context) {
        Resources resources = context != null ? context.getResources() : Resources.getSystem();
        int id = resources.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }
}
