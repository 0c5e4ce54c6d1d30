/*
 * Adapts the AdRequest lifecycle to AdMob. The constructor stores the options, picks up the
 * test-mode flag and builds an AdListenerImpl bound to this adapter. checkEnabled allows loading
 * only when the AdMob classes are present and the SDK is initialized. Each load method hands a
 * format-specific task to mainHandler. The static report helpers forward to the inherited notify
 * methods, so code holding an adapter can raise those events.
 */
package unnamed;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.google.android.gms.ads.doubleclick.PublisherInterstitialAd;
import com.skrr.ness.StringDecoder;
import com.skrr.ness.request.base.AdRequest;
import com.ully.android.DebugLog;
import com.ully.android.SdkStatus;

/**
 * @description AdMob广告适配器
 */
public class AdMobAdapter extends AdRequest {
    PublisherAdView publisherBanner;
    PublisherInterstitialAd publisherInterstitial;
    AdView banner;
    InterstitialAd interstitial;
    AdListener listener;
    boolean testMode;

    static void reportShown(AdMobAdapter adapter) {
        adapter.notifyShown();
    }

    static void reportFailed(AdMobAdapter adapter, String message) {
        adapter.notifyFailed(message);
    }

    static void reportLoaded(AdMobAdapter adapter) {
        adapter.notifyLoaded();
    }

    static void reportClicked(AdMobAdapter adapter) {
        adapter.notifyClicked();
    }

    static void reportClosed(AdMobAdapter adapter) {
        adapter.notifyClosed();
    }

    static void reportRewarded(AdMobAdapter adapter, boolean rewarded) {
        adapter.notifyRewarded(rewarded);
    }

    public AdMobAdapter(AdRequestOptions options) {
        this.options = options;
        com.facebook.internal.AdSettings config = com.facebook.internal.AdSettings.getInstance();
        // testMode stays false when there is no AdSettings instance or its flag is off; this
        // constructor only ever sets it to true.
        if (config != null && config.testMode) {
            testMode = true;
        }
        DebugLog.log(StringDecoder.decode(""), StringDecoder.decode("") + testMode);
        listener = new AdListenerImpl(this, options);
    }

    @Override
    protected boolean checkEnabled() {
        // Each failing check reports to errorReporter and returns false. When both checks would
        // fail, only the missing-classes branch runs.
        if (!SdkClassChecker.hasAdMobClasses()) {
            DebugLog.log(StringDecoder.decode(""), StringDecoder.decode(""));
            errorReporter.report(null);
            return false;
        }

        if (!SdkStatus.initialized) {
            // The ad unit name is read only when debug logging is on, so the string is not built
            // otherwise.
            if (DebugLog.isEnabled()) {
                DebugLog.log(StringDecoder.decode(""), StringDecoder.decode("") + adUnit.getAdUnitName(), StringDecoder.decode(""));
            }
            errorReporter.report(null);
            return false;
        }

        return true;
    }

    @Override
    protected void loadBannerAd() {
        // Posting makes the load run later on mainHandler's thread, so this method returns before
        // any loading starts; the native, interstitial and rewarded loads below work the same way.
        mainHandler.post(new AdMobBannerTask(this));
    }

    @Override
    protected void loadNativeAd() {
        mainHandler.post(new AdMobNativeTask(this));
    }

    @Override
    protected void loadInterstitialAd() {
        mainHandler.post(new AdMobInterstitialTask(this));
    }

    @Override
    protected void loadRewardedAd() {
        mainHandler.post(new AdMobRewardedTask(this));
    }
}
