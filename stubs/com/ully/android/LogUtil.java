// Stand-in for the maker's unserved utility library com.ully.android: debug-only logger (short and long method names) over DebugLog.
package com.ully.android;

public final class LogUtil {

    private LogUtil() {
    }

    public static boolean isDebug() {
        return DebugLog.isEnabled();
    }

    public static boolean isDebugEnabled() {
        return DebugLog.isEnabled();
    }

    public static void d(String tag, String msg) {
        DebugLog.log(tag, msg);
    }

    public static void i(String tag, String msg) {
        DebugLog.info(tag, msg);
    }

    public static void log(String tag, String msg) {
        DebugLog.log(tag, msg);
    }

    public static void debug(String tag, String... parts) {
        DebugLog.log(tag, parts);
    }

    public static void info(String tag, String msg) {
        DebugLog.info(tag, msg);
    }

    public static void warn(String tag, String msg) {
        DebugLog.w(tag, msg);
    }

    public static void error(String tag, String... parts) {
        DebugLog.error(tag, parts);
    }
}
