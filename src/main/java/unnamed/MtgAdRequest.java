/*
 * Loads Mintegral ads for an ad request. Natives go through a native handler, and interstitials
 * through an interstitial handler whose callbacks drive the base request's load, fail, show, close
 * and click steps. Banners load as natives and rewarded ads as interstitials. The static report
 * methods let other classes in this package push results into a request.
 */
package unnamed;

import com.mintegral.msdk.out.InterstitialListener;
import com.mintegral.msdk.out.MTGInterstitialHandler;
import com.mintegral.msdk.out.MtgNativeHandler;
import com.skrr.ness.request.base.AdRequest;

/**
 * Mintegral ads: natives and interstitials.
 */
public class MtgAdRequest extends AdRequest {

    /**
     * Success is reported through reload, the same call the interstitial path makes once its ad
     * data is set.
     */
    static void reportLoaded(MtgAdRequest request) {
        request.reload();
    }

    static void reportFailed(MtgAdRequest request, String message) {
        request.failLoad(message);
    }

    static void reportClicked(MtgAdRequest request) {
        request.onClicked();
    }

    public MtgAdRequest(AdRequestOptions options) {
        this.options = options;
    }

    @Override
    protected boolean checkEnabled() {
        // Always enabled; no setting is checked.
        return true;
    }

    @Override
    protected void loadNativeAd() {
        MtgNativeHandler handler = new MtgNativeHandler(options.getPlacementId(), adUnit.getContext());
        // The listener, holding this request and a wrapper around the same handler, is set before
        // load starts, so no callback can arrive without it.
        handler.setAdListener(new MtgNativeListener(this, new MtgNativeAd(handler)));
        handler.load();
    }

    @Override
    protected void loadBannerAd() {
        // Banners use the native path.
        loadNativeAd();
    }

    @Override
    protected void loadInterstitialAd() {
        // final so the anonymous listener can wrap this handler in the ad data on success.
        final MTGInterstitialHandler handler = new MTGInterstitialHandler(adUnit.getContext(), options.getPlacementId());
        handler.setInterstitialListener(new InterstitialListener() {
            @Override
            public void onInterstitialLoadSuccess() {
                // adData is set before reload, so the loaded request already holds the
                // interstitial to show.
                adData = new MtgInterstitialAd(handler);
                reload();
            }

            @Override
            public void onInterstitialLoadFail(String message) {
                failLoad(message);
            }

            @Override
            public void onInterstitialShowSuccess() {
                onAdShown();
            }

            @Override
            public void onInterstitialClosed() {
                onClosed();
            }

            @Override
            public void onInterstitialAdClick() {
                onClicked();
            }
        });
        // preload only fetches the ad; MtgInterstitialAd.showAd shows it later.
        handler.preload();
    }

    @Override
    protected void loadRewardedAd() {
        // Rewarded slots are served by the interstitial path.
        loadInterstitialAd();
    }
}
