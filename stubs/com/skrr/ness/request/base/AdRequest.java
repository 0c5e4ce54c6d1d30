// Stand-in for the mediation SDK com.skrr.ness: the base of a network's ad request. It checks the network, starts the load for the unit's format and reports each result once to the listener; subclasses call its members under the names they use.
package com.skrr.ness.request.base;

import android.os.Handler;
import android.os.Looper;

import com.skrr.ness.data.AdUnit;
import com.skrr.ness.event.AdEvent;
import com.ully.android.DebugLog;

import unnamed.AdData;
import unnamed.AdEventListener;
import unnamed.AdRequestOptions;

public abstract class AdRequest {
    public AdRequestOptions options;
    public AdUnit adUnit;
    protected AdUnit adContext;
    protected AdEventListener listener;
    protected final Handler mainHandler = new Handler(Looper.getMainLooper());
    protected final Reporter errorReporter = new Reporter();
    protected final Reporter callback = errorReporter;
    public final Reporter adPresenter = errorReporter;
    public AdData adData;
    public AdData loadedAd;
    private boolean finished;

    protected abstract boolean checkEnabled();

    protected abstract void loadBannerAd();

    protected abstract void loadNativeAd();

    protected abstract void loadInterstitialAd();

    protected abstract void loadRewardedAd();

    /** Loads an ad for the unit; the listener hears loaded or failed, then shown, clicked and closed. */
    public void load(AdUnit unit, AdEventListener listener) {
        this.adUnit = unit;
        this.adContext = unit;
        this.listener = listener;
        listener.onAdRequested(unit, options);
        if (!checkEnabled()) {
            failLoad("disabled");
            return;
        }
        switch (unit.getFormat()) {
            case AdUnit.BANNER: loadBannerAd(); break;
            case AdUnit.NATIVE: loadNativeAd(); break;
            case AdUnit.INTERSTITIAL: loadInterstitialAd(); break;
            default: loadRewardedAd(); break;
        }
    }

    public AdData getAd() {
        return adData != null ? adData : loadedAd;
    }

    protected void notifyLoaded() {
        if (finished) return;
        finished = true;
        listener.onAdLoaded(adUnit, options);
        listener.onAdReady(adUnit, getAd(), options);
    }

    protected void notifyFailed(String message) {
        if (finished) return;
        finished = true;
        adPresenter.reportEvent(AdEvent.FAILED, adUnit, options);
        listener.onAdFailed(adUnit, message, options);
    }

    protected void notifyShown() { listener.onAdDisplayed(adUnit, options); }

    protected void notifyClicked() { listener.onAdClicked(adUnit, options); }

    protected void notifyClosed() { listener.onAdClosed(adUnit, options); }

    protected void notifyRewarded(boolean rewarded) {
        listener.onAdCompleted(adUnit, options);
        if (rewarded) listener.onAdRewarded(adUnit, options);
    }

    protected void reload() { notifyLoaded(); }

    protected void onLoaded(boolean cached) { notifyLoaded(); }

    protected void failLoad(String message) { notifyFailed(message); }

    protected void onAdShown() { notifyShown(); }

    protected void onClicked() { notifyClicked(); }

    protected void onAdClicked() { notifyClicked(); }

    protected void onClosed() { notifyClosed(); }

    protected void onAdClosed() { notifyClosed(); }

    protected void onRewarded() { notifyRewarded(true); }

    protected void onCompleted(boolean completed) { notifyRewarded(completed); }

    /** A full-screen load waits for the SDK's host activity; none is started by this stand-in. */
    protected void waitForAd() {
    }

    protected void registerWaitReceiver(String action, String name) {
        DebugLog.log("AdRequest", "waiting for ", action, " ", name);
    }

    /** Logs what the SDK reports about a request. */
    public static class Reporter {
        public void report(Object reason) {
            DebugLog.log("AdRequest", "unavailable: ", String.valueOf(reason));
        }

        public void onFailed(Object reason) {
            report(reason);
        }

        public void reportEvent(AdEvent event, AdUnit unit, AdRequestOptions options) {
            DebugLog.log("AdRequest", String.valueOf(event), " ", unit.getAdUnitId());
        }
    }
}
