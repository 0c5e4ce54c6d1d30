package unnamed;

import android.app.Activity;

/**
 * Fabric lifecycle callbacks of KitInitializer: hands resumed and paused activities to the kit on
 * its executor.
 */
class ActivityLifecycleCallbacks extends io.fabric.sdk.android.ActivityLifecycleManager.Callbacks {
    private final KitInitializer kit;

    ActivityLifecycleCallbacks(KitInitializer kit) {
        this.kit = kit;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        final String name = activity.getClass().getSimpleName();
        kit.executor.execute(() -> kit.onActivityEvent("resumed", name));
    }

    @Override
    public void onActivityPaused(Activity activity) {
        final String name = activity.getClass().getSimpleName();
        kit.executor.execute(() -> kit.onActivityEvent("paused", name));
    }
}
