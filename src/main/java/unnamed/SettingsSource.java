/*
 * Builds the pieces the upload queue is configured with, anew on each call. The collector settings
 * come from a new StatsUrlProvider over this source, the process settings from the bundled config,
 * and the back-off from the RetryConfig defaults. The preferences are the private watcher_settings
 * file.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.ully.android.ConfigLoader;

/**
 * What the upload queue is set up with: its preferences, the collector settings, the process that
 * uploads, the back-off, the filter and the classifier.
 */
public class SettingsSource {
    private final Context context;

    SettingsSource(Context context) {
        this.context = context;
    }

    /**
     * The section of the bundled config.json that holds the collector settings.
     */
    public String getName() {
        return "watcher";
    }

    public SharedPreferences getPrefs() {
        return context.getSharedPreferences("watcher_settings", Context.MODE_PRIVATE);
    }

    /**
     * Its name is the process that uploads (up_db_data_process in config.json, starting with ":");
     * empty means the main process.
     */
    public CollectorSettings getProcess() {
        // The config is loaded on every call, and the process name is fixed when the settings
        // object is made.
        final String name = ConfigLoader.load(context).optString("up_db_data_process");
        // These settings are always enabled, ignore the key and return each default, and use the
        // process name as both name and key.
        return new CollectorSettings() {
            @Override
            public boolean isEnabled() {
                return true;
            }

            @Override
            public int getInt(String key, int defaultValue) {
                return defaultValue;
            }

            @Override
            public String getName() {
                return name;
            }

            @Override
            public String getKey() {
                return name;
            }
        };
    }

    public QueueConfig getQueueConfig() {
        return new UploadQueueConfig(new StatsUrlProvider(this));
    }

    public RetryDelay getRetryDelay() {
        return new Backoff(RetryConfig.defaults());
    }

    /**
     * Events enter the queue only while the collector settings are enabled.
     */
    public Filter getFilter() {
        final StatsUrlProvider collector = new StatsUrlProvider(this);
        // The filter ignores the event and asks the settings every time, so switching them affects
        // later events.
        return event -> collector.isEnabled();
    }

    public EventClassifier getClassifier() {
        return new DefaultClassifier();
    }
}
