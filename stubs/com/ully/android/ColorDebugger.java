// Stand-in for the maker's unserved utility library com.ully.android: debug-only trace of a value bound under a tag, over DebugLog.
package com.ully.android;

public final class ColorDebugger {

    private ColorDebugger() {
    }

    public static void bind(String tag, String value) {
        DebugLog.log(tag, "bind: ", value);
    }
}
