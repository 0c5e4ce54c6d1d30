// Stand-in for the Vungle SDK (an ad service): its start caches the given placement at once; a load answers at once; a play starts and ends at once.
package com.vungle.warren;

import android.content.Context;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

public final class Vungle {
    private static boolean initialized;
    private static final Set<String> cached = new LinkedHashSet<>();

    public static boolean isInitialized() {
        return initialized;
    }

    public static void init(String placementId, Context context, InitCallback callback) {
        initialized = true;
        cached.add(placementId);
        callback.onSuccess();
        callback.onAutoCacheAdAvailable(placementId);
    }

    public static Collection<String> getValidPlacements() {
        return cached;
    }

    public static void loadAd(String placementId, LoadAdCallback callback) {
        cached.add(placementId);
        callback.onAdLoad(placementId);
    }

    public static boolean canPlayAd(String placementId) {
        return cached.contains(placementId);
    }

    /**
     * Unlike Vungle, which plays asynchronously, this stub reports a start and a completed,
     * unclicked end before returning.
     */
    public static void playAd(String placementId, AdConfig config, PlayAdCallback callback) {
        if (!cached.remove(placementId)) {
            callback.onError(placementId, new IllegalStateException("not loaded"));
            return;
        }
        callback.onAdStart(placementId);
        callback.onAdEnd(placementId, true, false);
    }
}
