// Stand-in for the maker's unserved utility library com.ully.android: a named int store over the app's SharedPreferences.
package com.ully.android;

import android.content.Context;
import android.content.SharedPreferences;

public class Storage {

    private final SharedPreferences prefs;

    public Storage(Context context, String name) {
        prefs = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public int getInt(String key, int defValue) {
        return prefs.getInt(key, defValue);
    }

    public void putInt(String key, int value) {
        prefs.edit().putInt(key, value).apply();
    }
}
