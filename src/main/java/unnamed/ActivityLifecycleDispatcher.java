package unnamed;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

@TargetApi(14)
public class ActivityLifecycleDispatcher implements Application.ActivityLifecycleCallbacks {

    private ActivityTracker firstTracker;
    private SessionTracker secondTracker;

    public ActivityLifecycleDispatcher(Analytics analytics) {
        TrackerSettings settings = TrackerSettings.getInstance();
        firstTracker = new ActivityTracker(analytics, settings);
        secondTracker = new SessionTracker(analytics, settings);
    }

    public SessionTracker getSession() {
        return secondTracker;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        firstTracker.onActivityCreated(activity, bundle);
        secondTracker.onActivityCreated(activity, bundle);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        firstTracker.onActivityDestroyed(activity);
        secondTracker.onActivityDestroyed(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        firstTracker.onActivityPaused(activity);
        secondTracker.onActivityPaused(activity);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        firstTracker.onActivityResumed(activity);
        secondTracker.onActivityResumed(activity);
        AdManager.getInstance().onActivityResumed(activity);
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        firstTracker.onActivitySaveInstanceState(activity, bundle);
        secondTracker.onActivitySaveInstanceState(activity, bundle);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        firstTracker.onActivityStarted(activity);
        secondTracker.onActivityStarted(activity);
    }

    @Override
    public void onActivityStopped(Activity activity) {
        firstTracker.onActivityStopped(activity);
        secondTracker.onActivityStopped(activity);
        AdManager.getInstance().onActivityStopped(activity);
    }

}
