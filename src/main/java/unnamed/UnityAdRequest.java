/*
 * Loads Unity Ads interstitial and rewarded ads within the base AdRequest flow, while banner and
 * native loads do nothing. Both load paths need an activity and fail the load when none is
 * available. Otherwise they go through initOrShow, which initializes Unity Ads on first use or,
 * once initialized, completes the request at once if the placement is ready. Listener classes call
 * the static report methods to pass Unity callbacks to the base class as shown, clicked, failed,
 * loaded, completed and closed events. The loaded flag is set when initOrShow settles the attempt
 * itself, with a ready ad or a missing game id.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.skrr.ness.StringDecoder;
import com.skrr.ness.request.base.AdRequest;
import com.skrr.ness.request.base.WaitingActivity;
import com.ully.android.ConfigReader;
import com.ully.android.DebugLog;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

public class UnityAdRequest extends AdRequest {

    boolean loaded = false;

    static void reportShown(UnityAdRequest request) {
        request.onAdShown();
    }

    static void reportClicked(UnityAdRequest request) {
        request.onAdClicked();
    }

    static void reportFailed(UnityAdRequest request, String message) {
        request.failLoad(message);
    }

    /**
     * A load report calls reload on the base request, the same call initOrShow makes when a
     * placement is already ready.
     */
    static void reportLoaded(UnityAdRequest request) {
        request.reload();
    }

    static void reportCompleted(UnityAdRequest request, boolean completed) {
        request.onCompleted(completed);
    }

    static void reportClosed(UnityAdRequest request) {
        request.onAdClosed();
    }

    public UnityAdRequest(AdRequestOptions options) {
        this.options = options;
    }

    @Override
    protected boolean checkEnabled() {
        // When the Unity Ads classes are absent, the callback is failed with a null argument and
        // false is returned.
        if (!SdkClassChecker.hasUnityAdsClasses()) {
            DebugLog.w(StringDecoder.decode(""),
                    StringDecoder.decode(""));
            callback.onFailed(null);
            return false;
        } else {
            return true;
        }
    }

    @Override
    protected void loadInterstitialAd() {
        waitForAd();
        // The interstitial path takes the current WaitingActivity, while the rewarded path uses
        // the ad context's host.
        WaitingActivity activity = WaitingActivity.getCurrent();
        DebugLog.d(StringDecoder.decode(""),
                StringDecoder.decode("") + adContext.getHostInfo(),
                StringDecoder.decode("") + activity);
        if (activity == null) {
            // A wait receiver is registered only when debug logging is on; the load fails either
            // way.
            if (DebugLog.isEnabled()){
                registerWaitReceiver(StringDecoder.decode(""), options.getName());
            }
            super.failLoad(StringDecoder.decode(""));
        } else {
            UnityInterstitialAd interstitialAd = new UnityInterstitialAd(activity, options.getPlacementId());
            initOrShow(activity, interstitialAd, new UnityAdsListener(this, interstitialAd));
        }
    }

    @Override
    protected void loadRewardedAd() {
        Activity activity = null;
        // The host itself must be an Activity; any other host leaves activity null and fails the
        // load.
        if (adContext.getHost() instanceof Activity)
            activity = (Activity) adContext.getHost();
        if (activity == null) {
            if (DebugLog.isEnabled()){
                registerWaitReceiver(StringDecoder.decode(""), options.getName());
            }
            super.failLoad(StringDecoder.decode(""));
        } else {
            UnityRewardedAd rewardedAd = new UnityRewardedAd(options.getPlacementId(), activity);
            initOrShow(activity, rewardedAd, new UnityRewardListener(this, rewardedAd));
        }
    }

    private void initOrShow(Activity activity, AdData ad, IUnityAdsListener listener) {
        // Before initialization the listener is both set SDK-wide and passed to initialize, so
        // initialization and readiness results reach it.
        if (!UnityAds.isInitialized()) {
            String gameId = getGameId(adContext.getHost());
            if (!TextUtils.isEmpty(gameId)) {
                UnityAds.setListener(listener);
                UnityAds.initialize(activity, gameId, listener, false);
            } else {
                // With no game id in the config, Unity is never initialized; the request is marked
                // loaded and failed in one step.
                loaded = true;
                super.failLoad(StringDecoder.decode(""));
            }
        } else {
            // setListener replaces the SDK-wide listener, so the most recent request receives
            // later callbacks.
            UnityAds.setListener(listener);
            // If the placement is not ready yet, the method returns without a result and the
            // outcome comes from the listener's callbacks.
            if (UnityAds.isReady(options.getPlacementId())) {
                loaded = true;
                adData = ad;
                super.reload();
            }
        }
    }

    @Override
    protected void loadBannerAd() {
    }

    @Override
    protected void loadNativeAd() {
    }

    private String getGameId(Context context) {
        // optString returns an empty string for a missing key, which initOrShow treats as no game
        // id.
        return ConfigReader.getConfig(context).optString(StringDecoder.decode(""));
    }

}
