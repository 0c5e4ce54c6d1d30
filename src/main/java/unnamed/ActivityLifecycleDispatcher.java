/*
 * Fans every Android activity lifecycle callback out to an activity tracker and a session tracker.
 * Both trackers are built once in the constructor around the same Analytics instance and the
 * shared TrackerSettings singleton. Each callback reaches the activity tracker first and the
 * session tracker second, always in that order. Only the resumed and stopped events are also
 * forwarded to the AdManager singleton, after both trackers have handled them. Callbacks arrive
 * only once an instance is registered with an Application, which @TargetApi(14) ties to API level
 * 14.
 */
package unnamed;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

@TargetApi(14)
public class ActivityLifecycleDispatcher implements Application.ActivityLifecycleCallbacks {

    private ActivityTracker activityTracker;
    private SessionTracker sessionTracker;

    public ActivityLifecycleDispatcher(Analytics analytics) {
        TrackerSettings settings = TrackerSettings.getInstance();
        activityTracker = new ActivityTracker(analytics, settings);
        sessionTracker = new SessionTracker(analytics, settings);
    }

    /**
     * Exposes the session tracker so callers can query session state outside the lifecycle
     * callbacks.
     */
    public SessionTracker getSession() {
        return sessionTracker;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        activityTracker.onActivityCreated(activity, bundle);
        sessionTracker.onActivityCreated(activity, bundle);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        activityTracker.onActivityDestroyed(activity);
        sessionTracker.onActivityDestroyed(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        activityTracker.onActivityPaused(activity);
        sessionTracker.onActivityPaused(activity);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        activityTracker.onActivityResumed(activity);
        sessionTracker.onActivityResumed(activity);
        // The ad manager sees the resume only after both trackers have processed it.
        AdManager.getInstance().onActivityResumed(activity);
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        activityTracker.onActivitySaveInstanceState(activity, bundle);
        sessionTracker.onActivitySaveInstanceState(activity, bundle);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        activityTracker.onActivityStarted(activity);
        sessionTracker.onActivityStarted(activity);
    }

    @Override
    public void onActivityStopped(Activity activity) {
        activityTracker.onActivityStopped(activity);
        sessionTracker.onActivityStopped(activity);
        // The ad manager is told of the stop only after both trackers have recorded it.
        AdManager.getInstance().onActivityStopped(activity);
    }

}
