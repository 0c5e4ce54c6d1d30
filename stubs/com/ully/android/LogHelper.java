// Stand-in for the maker's unserved utility library com.ully.android: debug-only logger over DebugLog.
package com.ully.android;

public final class LogHelper {

    private LogHelper() {
    }

    public static boolean isLoggable() {
        return DebugLog.isEnabled();
    }

    public static void debug(String tag, String msg) {
        DebugLog.log(tag, msg);
    }

    public static void error(String tag, String msg) {
        DebugLog.error(tag, msg);
    }

    // Logs the message followed by the extra detail.
    public static void errorWithInfo(String tag, String msg, String info) {
        DebugLog.error(tag, msg, info);
    }
}
