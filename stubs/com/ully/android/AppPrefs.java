// Stand-in for the maker's unserved utility library com.ully.android: int and long values kept in the app's own SharedPreferences file.
package com.ully.android;

import android.content.Context;
import android.content.SharedPreferences;

public final class AppPrefs {

    private static final String FILE_NAME = "ully_app_prefs";

    private static AppPrefs instance;

    private final SharedPreferences prefs;

    private AppPrefs(Context context) {
        prefs = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    // Falls back to the ContextHolder context when none is given.
    public static synchronized AppPrefs getInstance(Context context) {
        if (instance == null) {
            Context source = context != null ? context.getApplicationContext() : null;
            if (source == null) {
                source = context != null ? context : ContextHolder.getContext();
            }
            if (source == null) {
                throw new IllegalStateException("AppPrefs needs a context; call ContextHolder.init first");
            }
            instance = new AppPrefs(source);
        }
        return instance;
    }

    public int getInt(String key, int defValue) {
        return prefs.getInt(key, defValue);
    }

    public long getLong(String key, long defValue) {
        return prefs.getLong(key, defValue);
    }

    public void putInt(String key, int value) {
        prefs.edit().putInt(key, value).apply();
    }

    public void saveInt(String key, int value) {
        putInt(key, value);
    }

    public void saveLong(String key, long value) {
        prefs.edit().putLong(key, value).apply();
    }
}
