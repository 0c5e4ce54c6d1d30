// Stand-in for the maker's unserved utility library com.ully.android: debug-only logger that joins its message parts and writes them to android.util.Log.
package com.ully.android;

public final class DebugLog {

    private static final String DEFAULT_TAG = "ully";

    private DebugLog() {
    }

    public static boolean isEnabled() {
        return ContextHolder.isDebuggable();
    }

    public static void log(String tag, String... parts) {
        if (isEnabled()) {
            android.util.Log.d(tagOf(tag), join(parts));
        }
    }

    public static void d(String tag, String... parts) {
        log(tag, parts);
    }

    public static void debug(String tag, String... parts) {
        log(tag, parts);
    }

    public static void w(String tag, String... parts) {
        if (isEnabled()) {
            android.util.Log.w(tagOf(tag), join(parts));
        }
    }

    static void info(String tag, String... parts) {
        if (isEnabled()) {
            android.util.Log.i(tagOf(tag), join(parts));
        }
    }

    static void error(String tag, String... parts) {
        if (isEnabled()) {
            android.util.Log.e(tagOf(tag), join(parts));
        }
    }

    private static String tagOf(String tag) {
        return tag == null || tag.isEmpty() ? DEFAULT_TAG : tag;
    }

    private static String join(String... parts) {
        StringBuilder builder = new StringBuilder();
        if (parts != null) {
            for (String part : parts) {
                builder.append(part);
            }
        }
        return builder.toString();
    }
}
