// Stand-in for Unity Ads (an ad service): once initialised every placement is ready; a show starts and finishes it at once.
package com.unity3d.ads;

import android.app.Activity;

public final class UnityAds {
    public enum PlacementState { READY, NOT_AVAILABLE }

    public enum FinishState { ERROR, SKIPPED, COMPLETED }

    public enum UnityAdsError { NOT_INITIALIZED, SHOW_ERROR }

    private static boolean initialized;
    private static IUnityAdsListener listener;

    public static boolean isInitialized() {
        return initialized;
    }

    public static void setListener(IUnityAdsListener l) {
        listener = l;
    }

    public static void initialize(Activity activity, String gameId, IUnityAdsListener l, boolean testMode) {
        listener = l;
        initialized = true;
    }

    /**
     * Unlike Unity Ads, which loads each placement's ad first, any placement here is ready once
     * initialize has run.
     */
    public static boolean isReady(String placementId) {
        return initialized;
    }

    public static void show(Activity activity, String placementId) {
        if (listener == null) return;
        if (!initialized) {
            listener.onUnityAdsError(UnityAdsError.NOT_INITIALIZED, placementId);
            return;
        }
        listener.onUnityAdsStart(placementId);
        listener.onUnityAdsFinish(placementId, FinishState.COMPLETED);
    }
}
