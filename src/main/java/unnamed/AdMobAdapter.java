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

    static void access$5000(AdMobAdapter adapter) {
        adapter.super$notifyShown();
    }

    static void access$5100(AdMobAdapter adapter, String message) {
        adapter.super$notifyFailed(message);
    }

    static void access$5300(AdMobAdapter adapter) {
        adapter.super$notifyLoaded();
    }

    static void access$5400(AdMobAdapter adapter) {
        adapter.super$notifyClicked();
    }

    static void access$5800(AdMobAdapter adapter) {
        adapter.super$notifyClosed();
    }

    static void access$5900(AdMobAdapter adapter) {
        adapter.super$notifyLoaded();
    }

    static void access$6700(AdMobAdapter adapter, String message) {
        adapter.super$notifyFailed(message);
    }

    static void access$6800(AdMobAdapter adapter, boolean rewarded) {
        adapter.super$notifyRewarded(rewarded);
    }

    static void access$6900(AdMobAdapter adapter) {
        adapter.super$notifyLoaded();
    }

    static void access$7200(AdMobAdapter adapter, String message) {
        adapter.super$notifyFailed(message);
    }

    static void access$7700(AdMobAdapter adapter) {
        adapter.super$notifyClicked();
    }

    static void access$7800(AdMobAdapter adapter, String message) {
        adapter.super$notifyFailed(message);
    }

    static void access$8000(AdMobAdapter adapter) {
        adapter.super$notifyShown();
    }

    static void access$8600(AdMobAdapter adapter) {
        adapter.super$notifyClosed();
    }

    static void access$8800(AdMobAdapter adapter) {
        adapter.super$notifyLoaded();
    }

    static void access$9600(AdMobAdapter adapter) {
        adapter.super$notifyClicked();
    }

    static void access$9900(AdMobAdapter adapter) {
        adapter.super$notifyLoaded();
    }

    public AdMobAdapter(AdRequestOptions options) {
        this.options = options;
        com.facebook.internal.AdSettings config = com.facebook.internal.AdSettings.getInstance();
        if (config != null && config.testMode) {
            testMode = true;
        }
        DebugLog.log(StringDecoder.decode(""), StringDecoder.decode("") + testMode);
        listener = new AdListenerImpl(this, options);
    }

    @Override
    protected boolean checkEnabled() {
        if (!SdkClassChecker.hasAdSdkClasses()) {
            DebugLog.log(StringDecoder.decode(""), StringDecoder.decode(""));
            errorReporter.report(null);
            return false;
        }

        if (!SdkStatus.initialized) {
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
        mainHandler.post(new ShowTask(this));
    }

    @Override
    protected void loadNativeAd() {
        mainHandler.post(new DismissTask(this));
    }

    @Override
    protected void loadInterstitialAd() {
        mainHandler.post(new LoadTask(this));
    }

    @Override
    protected void loadRewardedAd() {
        mainHandler.post(new FailTask(this));
    }

    private void super$notifyShown() {
        super.notifyShown();
    }

    private void super$notifyFailed(String message) {
        super.notifyFailed(message);
    }

    private void super$notifyLoaded() {
        super.notifyLoaded();
    }

    private void super$notifyClicked() {
        super.notifyClicked();
    }

    private void super$notifyClosed() {
        super.notifyClosed();
    }

    private void super$notifyRewarded(boolean rewarded) {
        super.notifyRewarded(rewarded);
    }
}
