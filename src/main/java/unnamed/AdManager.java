/*
 * Keeps one lazily created AdUnit per slot id and routes preload, show, attach and hide calls to
 * it, gating most of them on the shared AdConfig's enabled flag. Activity resume and stop
 * callbacks recycle ads through AdRecycler, then attach or detach that activity through
 * AdLifecycleHelper, which also answers isReady and receives the context. Slots live in a
 * SparseArray that getSlot and recycleExpired touch only while holding the instance lock.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.util.SparseArray;
import android.view.ViewGroup;

import com.ully.android.ContextHolder;

/**
 * 广告 管理
 */
public class AdManager implements ActivityCallbacks {

    /**
     * Volatile so that the double-checked locking in getInstance never hands out a partly built
     * instance.
     */
    private static volatile AdManager instance;
    private static final AdConfig config = new AdConfig();
    private static final PrivacyHelper privacyHelper = new PrivacyHelper();
    private final SparseArray<AdUnit> slots = new SparseArray<>();

    private AdManager() {

    }

    public static AdManager getInstance() {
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

    public static AdConfig getConfig() {
        return config;
    }

    /** Opens the privacy page. */
    public static PrivacyHelper getPrivacyHelper() {
        return privacyHelper;
    }

    synchronized AdUnit getSlot(int id) {
        AdUnit slot = slots.get(id);
        if (slot == null) {
            // The format is picked from the id: 1002 gives NATIVE, 1003 gives BANNER, and any
            // other id gives INTERSTITIAL, so getSlot(1001) builds an interstitial.
            int format = id == 1002 ? AdUnit.NATIVE : id == 1003 ? AdUnit.BANNER : AdUnit.INTERSTITIAL;
            slot = new AdUnit(ContextHolder.getContext(), id, format);
            slots.put(id, slot);
        }
        return slot;
    }

    public void preload(int id) {
        if (config.isEnabled()) getSlot(id).load();
    }

    /** Shows the slot's loaded full-screen ad; false when there is none or ads are off. */
    public boolean show(int id, Activity activity) {
        // canShow runs first, so no slot is created or shown when ads are off or the activity is
        // null or finishing.
        return canShow(id, activity) && getSlot(id).show();
    }

    /** Fills the container with the slot's ad, now or once it has loaded. */
    public void show(int id, ViewGroup container) {
        // Returns before getSlot, so no slot is created when ads are off or there is no container.
        if (!config.isEnabled() || container == null) return;
        AdUnit slot = getSlot(id);
        slot.attach(container);
        slot.showOrLoad();
    }

    /** Shows the slot's full-screen ad, loading it first if need be; the listener hears its close. */
    public void show(int id, AdListener listener) {
        AdUnit slot = getSlot(id);
        slot.addListenerUntilClose(listener);
        // With ads off, the listener still hears a close through onAdClosed with a null second
        // argument, so a caller waiting on the close goes on.
        if (config.isEnabled()) {
            slot.showOrLoad();
        } else {
            slot.onAdClosed(slot, null);
        }
    }

    public void setListener(int id, AdListener listener) {
        getSlot(id).addListener(listener);
    }

    public void removeListener(int id, AdListener listener) {
        getSlot(id).removeListener(listener);
    }

    public void attach(int id, ViewGroup container) {
        getSlot(id).attach(container);
        preload(id);
    }

    public void hide(int id) {
        getSlot(id).hide();
    }

    public boolean canShow(int id, Activity activity) {
        return config.isEnabled() && activity != null && !activity.isFinishing();
    }

    /** Drops the loaded ads that are past their network's cache time. */
    synchronized void recycleExpired() {
        // Runs under the instance lock, so getSlot cannot add an entry while the loop walks the
        // indices.
        for (int i = 0; i < slots.size(); i++) {
            AdHolder holder = slots.valueAt(i).getHolder();
            if (holder != null && holder.isExpired()) slots.valueAt(i).release();
        }
    }
}
