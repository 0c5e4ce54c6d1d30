// Stand-in for the maker's unserved utility library com.ully.android: keeps the application context and tells whether the app is a debuggable build.
package com.ully.android;

import android.content.Context;
import android.content.pm.ApplicationInfo;

public final class ContextHolder {

    private static volatile Context appContext;
    private static volatile Boolean debuggable;

    private ContextHolder() {
    }

    public static void init(Context context) {
        if (context == null) {
            return;
        }
        Context app = context.getApplicationContext();
        appContext = app != null ? app : context;
        debuggable = null;
    }

    public static Context getContext() {
        return appContext;
    }

    // True only for builds with android:debuggable set; false while no context is known.
    public static boolean isDebuggable() {
        Boolean cached = debuggable;
        if (cached != null) {
            return cached;
        }
        Context context = appContext;
        if (context == null) {
            return false;
        }
        ApplicationInfo info = context.getApplicationInfo();
        boolean value = info != null && (info.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        debuggable = value;
        return value;
    }
}
