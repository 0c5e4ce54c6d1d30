package unnamed;

import android.app.Activity;
import android.content.Context;

/**
 * 广告 管理
 */
public class AdManager implements ActivityCallbacks {

    private static volatile AdManager instance;

    private AdManager() {

    }

    public static ActivityCallbacks getInstance() {
        if (instance == null) {
            synchronized (AdManager.class) {
                if (instance == null) {
                    instance = new AdManager();
                }
            }
        }
        return instance;
    }


    @Override
    public boolean isReady() {
        return AdLifecycleHelper.isReady();
    }

    @Override
    public void onContextReady(Context context) {
        AdLifecycleHelper.attach(context);
    }


    @Override
    public void onActivityResumed(Activity activity) {
        AdRecycler.recycle();
        AdLifecycleHelper.attach(activity);
    }

    @Override
    public void onActivityStopped(Activity activity) {
        AdRecycler.recycle();
        AdLifecycleHelper.detach(activity);
    }
}
