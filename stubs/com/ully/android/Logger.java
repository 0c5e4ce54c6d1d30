// Stand-in for the maker's unserved utility library com.ully.android: debug-only logger over DebugLog.
package com.ully.android;

public final class Logger {

    private Logger() {
    }

    public static boolean isEnabled() {
        return DebugLog.isEnabled();
    }

    public static void debug(String tag, String msg) {
        DebugLog.log(tag, msg);
    }

    public static void info(String tag, String msg) {
        DebugLog.info(tag, msg);
    }

    public static void w(String tag, String msg) {
        DebugLog.w(tag, msg);
    }
}
