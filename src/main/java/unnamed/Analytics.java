/*
 * Holds the app-wide analytics singleton. init stores the Application context, starts TaskManager
 * and registers the activity tracker, while the settings and the tracker are built lazily under
 * the instance lock. Events are built through Builder, which types each value, and are sent by
 * AnalyticsEvent. record forwards every event's name and JSON to the EventOwner.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.talrabex.watcher.task.TaskManager;
import com.ully.android.ContextHolder;
import com.ully.android.LogUtil;

import java.util.Date;

/**
 * The app's analytics: its settings, the activity trackers, and the events that go to the upload
 * queue and to the app-events service.
 */
public class Analytics {
    public static final String TAG = "Watcher";

    /**
     * Log ids: general app events use LOG_APP, and attribution reports use LOG_ATTRIBUTION.
     */
    static final int LOG_APP = 1;
    static final int LOG_ATTRIBUTION = 2;

    private static final Analytics instance = new Analytics();

    /**
     * Volatile so that getContext on any thread sees the context set by init without taking the
     * lock.
     */
    private volatile Context context;
    private SettingsSource settings;
    private ActivityLifecycleDispatcher tracker;
    private final EventOwner owner = new EventOwner();

    private Analytics() {
    }

    public static Analytics getInstance() {
        return instance;
    }

    /**
     * Called where the Application starts: creates the upload queue and follows the activities.
     */
    public static void init(Application application) {
        // Clearing settings and tracker makes the lazy getters rebuild them against the new
        // context. This happens under the same lock those getters use.
        synchronized (instance) {
            instance.context = application;
            instance.settings = null;
            instance.tracker = null;
        }
        TaskManager.getInstance(application);
        // getTracker runs after the lock is released and builds the tracker afresh.
        application.registerActivityLifecycleCallbacks(instance.getTracker());
    }

    public Context getContext() {
        // Before init has run, this falls back to ContextHolder's context.
        return context != null ? context : ContextHolder.getContext();
    }

    public synchronized SettingsSource getSettings() {
        if (settings == null) {
            settings = new SettingsSource(getContext());
        }
        return settings;
    }

    public synchronized ActivityLifecycleDispatcher getTracker() {
        if (tracker == null) {
            tracker = new ActivityLifecycleDispatcher(this);
        }
        return tracker;
    }

    /**
     * Every event, sent or not, is also logged to the app-events service.
     */
    public void record(WatcherEvent event) {
        LogUtil.debug(TAG, "event: ", event.getEventName());
        owner.logEvent(event.getEventName(), event.toJson());
    }

    public void track(EventType type, String value) {
        // Attribution values go under the event type's key, always as strings.
        new AnalyticsEvent(LOG_ATTRIBUTION, "attribution").putString(type.key, value).send();
    }

    public Builder event(String name) {
        return new Builder(new AnalyticsEvent(LOG_APP, name));
    }

    public static final class Builder {
        private final AnalyticsEvent event;

        Builder(AnalyticsEvent event) {
            this.event = event;
        }

        public Builder put(String key, Object value) {
            // Checks run in order: Number, then Boolean, then Date. Anything else, null included,
            // is stored as its String.valueOf text, so null becomes the string "null".
            if (value instanceof Number) {
                event.putNumber(key, (Number) value);
            } else if (value instanceof Boolean) {
                event.putBoolean(key, (Boolean) value);
            } else if (value instanceof Date) {
                event.putDate(key, (Date) value);
            } else {
                event.putString(key, String.valueOf(value));
            }
            return this;
        }

        public Builder param(String key, Object value) {
            return put(key, value);
        }

        public void send() {
            event.send();
        }
    }

    /**
     * Named events from the screens.
     */
    public static final class EventLogger {

        private EventLogger() {
        }

        public static void logEvent(Context context, String name) {
            // Sends an app event carrying only its name.
            Analytics.getInstance().event(name).send();
        }

        /**
         * Asked before the activity closes; true would mean something took the close over. The
         * event is logged and the close goes on.
         */
        public static boolean handle(Activity activity, String name) {
            logEvent(activity, name);
            return false;
        }
    }
}
