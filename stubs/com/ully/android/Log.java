// Stand-in for the maker's unserved utility library com.ully.android: debug-only replacement for android.util.Log over DebugLog.
package com.ully.android;

public final class Log {

    private Log() {
    }

    public static void d(String tag, String msg) {
        DebugLog.log(tag, msg);
    }
}
