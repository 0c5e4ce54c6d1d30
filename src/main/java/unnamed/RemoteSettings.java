/*
 * Reads collector settings from the settings source's shared preferences, and each getter falls
 * back to a default. remote_url serves as the name and remote_key as the key.
 */
package unnamed;

import android.content.SharedPreferences;

/**
 * Collector settings given from outside the app, kept in the settings source's preferences; they
 * come before the bundled ones.
 */
public class RemoteSettings implements CollectorSettings {
    private final SharedPreferences prefs;

    public RemoteSettings(SettingsSource source) {
        prefs = source.getPrefs();
    }

    @Override
    public boolean isEnabled() {
        // Enabled unless remote_enabled has been stored as false.
        return prefs.getBoolean("remote_enabled", true);
    }

    @Override
    public int getInt(String key, int defaultValue) {
        return prefs.getInt(key, defaultValue);
    }

    @Override
    public String getName() {
        return prefs.getString("remote_url", "");
    }

    @Override
    public String getKey() {
        return prefs.getString("remote_key", "");
    }
}
