// Stand-in for the maker's unserved utility library com.ully.android: logs a key/value pair and keeps it in a SharedPreferences file.
package com.ully.android;

import android.content.Context;

public final class PairHandler {

    private static final String FILE_NAME = "ully_pairs";

    private PairHandler() {
    }

    public static void handle(String key, String value) {
        DebugLog.log("PairHandler", key, "=", value);
        Context context = ContextHolder.getContext();
        if (context != null && key != null) {
            context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).edit().putString(key, value).apply();
        }
    }
}
