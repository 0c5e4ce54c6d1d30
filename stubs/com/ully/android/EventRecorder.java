// Stand-in for the maker's unserved utility library com.ully.android: logs a named event and can count it in a SharedPreferences file.
package com.ully.android;

import android.content.Context;
import android.content.SharedPreferences;

public final class EventRecorder {

    private static final String FILE_NAME = "ully_events";

    private EventRecorder() {
    }

    // With count set, the stored count for the event goes up by one.
    public static void record(Context context, String event, boolean count) {
        if (event == null || event.isEmpty()) {
            return;
        }
        DebugLog.log("EventRecorder", "event: ", event);
        if (count && context != null) {
            SharedPreferences prefs = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
            prefs.edit().putInt(event, prefs.getInt(event, 0) + 1).apply();
        }
    }
}
