/*
 * Combines remote and local settings for a collector, each created from the same SettingsSource on
 * first use. Remote values take precedence: isEnabled requires both to be enabled, getInt and
 * getKey fall back to local, and getName caches its first non-empty result, with a built-in
 * default as the last resort.
 */
package unnamed;

import android.text.TextUtils;

public class StatsUrlProvider implements CollectorSettings {
    String cachedUrl;
    SettingsSource source;
    LocalSettings localSettings;
    RemoteSettings remoteSettings;

    @Override
    public boolean isEnabled() {
        // A local disable returns at once, so the remote settings are not even created in that
        // case.
        if (!getLocalSettings().isEnabled()) {
            return false;
        }
        return getRemoteSettings().isEnabled();
    }

    public LocalSettings getLocalSettings() {
        if (this.localSettings == null) {
            // Local settings are built from the source's name, not from the source itself.
            this.localSettings = new LocalSettings(this.source.getName());
        }
        return this.localSettings;
    }

    @Override
    public int getInt(String name, int defaultValue) {
        int value = getRemoteSettings().getInt(name, defaultValue);
        // A remote value equal to the default counts as unset, so a remote value of exactly 10
        // with a default of 10 still defers to local.
        if (value == defaultValue) {
            return getLocalSettings().getInt(name, defaultValue);
        }
        return value;
    }

    public StatsUrlProvider(SettingsSource source) {
        this.source = source;
    }

    // Remote value first, then the local one, then the default collector URL.
    @Override
    public String getName() {
        String name;
        // Once a non-empty value is cached, neither settings object is consulted again for the
        // lifetime of this instance.
        if (!TextUtils.isEmpty(this.cachedUrl)) {
            name = this.cachedUrl;
        } else {
            this.cachedUrl = getRemoteSettings().getName();
            if (!TextUtils.isEmpty(this.cachedUrl)) {
                name = this.cachedUrl;
            } else {
                this.cachedUrl = getLocalSettings().getName();
                // The cache is never left empty here, so every later call returns at the first
                // check.
                this.cachedUrl = TextUtils.isEmpty(this.cachedUrl) ? "http://collector.example/stats/collect" : this.cachedUrl;
                name = this.cachedUrl;
            }
        }
        return name;
    }

    public RemoteSettings getRemoteSettings() {
        if (this.remoteSettings == null) {
            this.remoteSettings = new RemoteSettings(this.source);
        }
        return this.remoteSettings;
    }

    @Override
    public String getKey() {
        String fromRemote = getRemoteSettings().getKey();
        // Both null and empty remote keys defer to local.
        if (TextUtils.isEmpty(fromRemote)) {
            return getLocalSettings().getKey();
        }
        return fromRemote;
    }
}
