// Stand-in for the Facebook SDK (ad attribution and app events): its logger.
package com.facebook.internal;

import android.util.Log;

import com.facebook.LoggingBehavior;

public final class Logger {
    private Logger() {
    }

    public static void log(LoggingBehavior behavior, String tag, String message) {
        // Facebook's logger skips disabled behaviors; this always logs.
        Log.d(tag, behavior + ": " + message);
    }
}
