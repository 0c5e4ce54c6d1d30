// Stand-in for the maker's unserved utility library com.ully.android: debug-only logger over DebugLog.
package com.ully.android;

public final class LogUtils {

    private LogUtils() {
    }

    public static boolean isDebug() {
        return DebugLog.isEnabled();
    }

    public static void log(String tag, String msg) {
        DebugLog.log(tag, msg);
    }

    public static void debug(String tag, String msg) {
        DebugLog.log(tag, msg);
    }
}
