/*
 * Reacts only to activity resumes, sending a page event named after the resumed activity's simple
 * class name. All other lifecycle callbacks do nothing.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Sends an event for each screen the user comes to.
 */
class ActivityTracker implements Application.ActivityLifecycleCallbacks {
    private final Analytics analytics;
    private final TrackerSettings settings;

    ActivityTracker(Analytics analytics, TrackerSettings settings) {
        this.analytics = analytics;
        this.settings = settings;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // Sent on every resume, so returning to a screen from another one counts as a new page
        // view.
        analytics.event("page").put("name", activity.getClass().getSimpleName()).send();
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
