// Stand-in for the Facebook SDK (ad attribution and app events): its logger.
package com.facebook.internal;

import android.util.Log;

import com.facebook.LoggingBehavior;

public final class vV63dL {
    private vV63dL() {
    }

    public static void MHQuI7(LoggingBehavior behavior, String tag, String message) {
        Log.d(tag, behavior + ": " + message);
    }
}
