/*
 * Adapts Vungle to the AdRequest flow. Interstitial and rewarded loads both create a
 * VungleInterstitialAd with a play callback; they initialize Vungle on first use and otherwise
 * load directly. Banner and native loads fail at once. Results come back through the static report
 * methods or through onAdLoaded and onAdLoadFailed, which either set adData and call reload or
 * call failLoad.
 */
package unnamed;

import com.skrr.ness.request.base.AdRequest;
import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.Vungle;

/**
 * Vungle ads: a video placement, started on first use and shown full screen.
 */
public class VungleAdRequest extends AdRequest {
    boolean adAvailable;
    boolean loaded;
    VungleInterstitialAd currentAd;
    VungleInterstitialAd ad;
    AdRequestOptions placement;

    static void reportLoaded(VungleAdRequest request) {
        request.adData = request.ad;
        request.reload();
    }

    static void reportFailed(VungleAdRequest request, String message) {
        request.failLoad(message);
    }

    public VungleAdRequest(AdRequestOptions options) {
        this.options = options;
        this.placement = options;
    }

    void onAdLoaded() {
        adData = currentAd;
        reload();
    }

    void onAdLoadFailed(String message) {
        failLoad(message);
    }

    void onInitError(String message) {
        failLoad(message);
    }

    @Override
    protected boolean checkEnabled() {
        return true;
    }

    @Override
    protected void loadInterstitialAd() {
        VungleInterstitialAd video = new VungleInterstitialAd(options.getPlacementId());
        video.playCallback = new PlayAdCallback() {
            @Override
            public void onAdStart(String id) {
                onAdShown();
            }

            @Override
            public void onAdEnd(String id, boolean completed, boolean clicked) {
                // When playback ends, the click is reported first, then completion, then close, so
                // close always comes last.
                if (clicked) onClicked();
                onCompleted(completed);
                onClosed();
            }

            @Override
            public void onError(String id, Throwable throwable) {
                // A playback error reports only close; no failure or completion is sent.
                onClosed();
            }
        };
        // Init needs the context from the ad unit, and both callbacks get this request and the new
        // ad.
        if (Vungle.isInitialized()) {
            Vungle.loadAd(options.getPlacementId(), new VungleLoadCallback(this, video));
        } else {
            Vungle.init(options.getPlacementId(), adUnit.getContext(), new VungleInitCallback(this, video));
        }
    }

    @Override
    protected void loadRewardedAd() {
        loadInterstitialAd();
    }

    @Override
    protected void loadBannerAd() {
        failLoad("no banners");
    }

    @Override
    protected void loadNativeAd() {
        failLoad("no natives");
    }
}
