// Stand-in for the maker's unserved utility library com.ully.android: named on/off switches kept in a SharedPreferences file.
package com.ully.android;

import android.content.Context;

public final class FeatureFlags {

    private static final String FILE_NAME = "ully_feature_flags";

    private FeatureFlags() {
    }

    // Off unless the flag is stored as true; off while ContextHolder has no context.
    public static boolean isEnabled(String name) {
        Context context = ContextHolder.getContext();
        if (context == null || name == null) {
            return false;
        }
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).getBoolean(name, false);
    }
}
