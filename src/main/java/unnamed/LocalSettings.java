/*
 * Reads collector settings from one named JSON object of the bundled config. The object is loaded
 * once, in the constructor, through the analytics context, and each getter falls back to a default
 * when its field is missing.
 */
package unnamed;

import com.ully.android.ConfigLoader;

import org.json.JSONObject;

/**
 * Collector settings from the section of the bundled config.json that the settings source names:
 * url, key, enabled and the queue's ints.
 */
public class LocalSettings implements CollectorSettings {
    private final JSONObject section;

    public LocalSettings(String name) {
        JSONObject found = ConfigLoader.load(Analytics.getInstance().getContext()).optJSONObject(name);
        // A missing section becomes an empty object, so every getter returns its default rather
        // than failing.
        section = found != null ? found : new JSONObject();
    }

    @Override
    public boolean isEnabled() {
        // Enabled unless the section holds enabled as false.
        return section.optBoolean("enabled", true);
    }

    @Override
    public int getInt(String key, int defaultValue) {
        return section.optInt(key, defaultValue);
    }

    @Override
    public String getName() {
        // getName returns the section's url field.
        return section.optString("url");
    }

    @Override
    public String getKey() {
        return section.optString("key");
    }
}
