// Stand-in for Google Mobile Ads (an ad service): a rewarded video; a load answers at once, a show opens, rewards and closes.
package com.google.android.gms.ads.reward;

import android.content.Context;

import com.google.android.gms.ads.AdListener;

public class RewardedVideoAd {
    private AdListener listener;
    private boolean loaded;

    public RewardedVideoAd(Context context) {
    }

    /** The listener hears loaded, opened and closed; a rewarded close comes after opened. */
    public void loadAd(String adUnitId, AdListener listener) {
        this.listener = listener;
        loaded = true;
        listener.onAdLoaded();
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        if (!loaded) return;
        loaded = false;
        // No reward callback follows, unlike the SDK's onRewarded; opened and closed both come
        // inside show.
        listener.onAdOpened();
        listener.onAdClosed();
    }

    public void destroy() {
        loaded = false;
    }
}
