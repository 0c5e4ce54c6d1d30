// Stand-in for the MoPub SDK (an ad service): rewarded videos; a load answers at once, a show plays, completes and closes.
package com.mopub.mobileads;

import java.util.HashSet;
import java.util.Set;

public final class MoPubRewardedVideos {
    private static MoPubRewardedVideoListener listener;
    private static final Set<String> loaded = new HashSet<>();

    public static void setRewardedVideoListener(MoPubRewardedVideoListener l) {
        listener = l;
    }

    public static void loadRewardedVideo(String adUnitId) {
        loaded.add(adUnitId);
        if (listener != null) listener.onRewardedVideoLoadSuccess(adUnitId);
    }

    public static boolean showRewardedVideo(String adUnitId) {
        if (!loaded.remove(adUnitId)) return false;
        if (listener != null) {
            listener.onRewardedVideoStarted(adUnitId);
            listener.onRewardedVideoCompleted(adUnitId);
            listener.onRewardedVideoClosed(adUnitId);
        }
        return true;
    }
}
