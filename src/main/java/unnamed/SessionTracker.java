/*
 * Counts started activities to tell when the app is in the foreground, and sends session events
 * through Analytics. When the first activity starts after all of them stopped, a new session opens
 * if the last stop is older than the timeout, and the old session's length is sent first. flush
 * can be called at any time: it measures up to now while in the foreground, or up to the last
 * stop.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Follows the app's time in the foreground: a session starts when the first activity starts after
 * more than the session timeout away, and its length is sent when the next one starts or on flush.
 */
public class SessionTracker implements Application.ActivityLifecycleCallbacks {
    private final Analytics analytics;
    private final TrackerSettings settings;
    private int started;
    private long sessionStart;
    private long lastStop;

    SessionTracker(Analytics analytics, TrackerSettings settings) {
        this.analytics = analytics;
        this.settings = settings;
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Only the change from zero started activities to one counts; later starts just raise the
        // count.
        if (started++ > 0) {
            return;
        }
        long now = System.currentTimeMillis();
        // With a 30000 ms timeout, coming back 20 s after the last stop keeps the session, while
        // 40 s opens a new one.
        if (sessionStart == 0 || now - lastStop > settings.getSessionTimeout()) {
            flush();
            sessionStart = now;
            analytics.event("session_start").send();
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (started > 0 && --started == 0) {
            lastStop = System.currentTimeMillis();
        }
    }

    /**
     * Sends the length of the current session, up to now or to when the app was left.
     */
    public void flush() {
        if (sessionStart == 0) {
            return;
        }
        long end = started > 0 ? System.currentTimeMillis() : lastStop;
        analytics.event("session").put("duration_ms", end - sessionStart).send();
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
