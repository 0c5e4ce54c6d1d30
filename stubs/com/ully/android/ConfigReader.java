// Stand-in for the maker's unserved utility library com.ully.android: the bundled JSON config, read through ConfigLoader.
package com.ully.android;

import android.content.Context;

import org.json.JSONObject;

public final class ConfigReader {

    private ConfigReader() {
    }

    public static JSONObject getConfig(Context context) {
        return ConfigLoader.load(context);
    }
}
