// Stand-in for the maker's unserved utility library com.ully.android: reads the app's bundled JSON config asset, or an empty object when there is none.
package com.ully.android;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public final class ConfigLoader {

    private static final String ASSET_NAME = "config.json";

    private static String cachedText;

    private ConfigLoader() {
    }

    // Returns a fresh object on each call, so callers may change it freely.
    public static JSONObject load(Context context) {
        String text = readAsset(context);
        if (text.isEmpty()) {
            return new JSONObject();
        }
        try {
            return new JSONObject(text);
        } catch (JSONException e) {
            DebugLog.w("ConfigLoader", "bad ", ASSET_NAME, ": ", e.getMessage());
            return new JSONObject();
        }
    }

    private static synchronized String readAsset(Context context) {
        if (cachedText != null) {
            return cachedText;
        }
        if (context == null) {
            return "";
        }
        try (InputStream in = context.getAssets().open(ASSET_NAME)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int count;
            while ((count = in.read(buffer)) != -1) {
                out.write(buffer, 0, count);
            }
            cachedText = out.toString("UTF-8").trim();
        } catch (IOException e) {
            cachedText = "";
        }
        return cachedText;
    }
}
