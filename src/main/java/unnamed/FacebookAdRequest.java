/*
 * Loads each ad format through the Facebook SDK and turns the SDK's callbacks into the base
 * request's calls. A load success stores the ad in adData and calls reload(), and an error calls
 * failLoad with the SDK's message. A show calls onAdShown and a click calls onClicked. Banner and
 * native results go through separate listener classes, which reach the protected calls through the
 * static report methods.
 */
package unnamed;

import android.content.Context;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeBannerAd;
import com.skrr.ness.request.base.AdRequest;

/**
 * Facebook Audience Network ads: native banners, natives and interstitials.
 */
public class FacebookAdRequest extends AdRequest {

    static void reportFailed(FacebookAdRequest request, String message) {
        request.failLoad(message);
    }

    static void reportShown(FacebookAdRequest request) {
        request.onAdShown();
    }

    static void reportClicked(FacebookAdRequest request) {
        request.onClicked();
    }

    static void reportLoaded(FacebookAdRequest request) {
        // Success is reported through reload(), the same call the interstitial listener makes
        // after it sets adData.
        request.reload();
    }

    public FacebookAdRequest(AdRequestOptions options) {
        this.options = options;
    }

    Context getContext() {
        return adUnit.getContext();
    }

    @Override
    protected boolean checkEnabled() {
        return true;
    }

    @Override
    protected void loadBannerAd() {
        NativeBannerAd ad = new NativeBannerAd(getContext(), options.getPlacementId());
        ad.setAdListener(new FacebookBannerListener(new BannerHolder(this), ad));
        ad.loadAd();
    }

    @Override
    protected void loadNativeAd() {
        // The native load is posted to mainHandler instead of being started here.
        mainHandler.post(new NativeAdLoader(this));
    }

    @Override
    protected void loadInterstitialAd() {
        final InterstitialAd ad = new InterstitialAd(getContext(), options.getPlacementId());
        ad.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad a) {
                onAdShown();
            }

            @Override
            public void onInterstitialDismissed(Ad a) {
                onClosed();
            }

            @Override
            public void onError(Ad a, AdError error) {
                failLoad(error.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad a) {
                // The ad is wrapped before reload(), so the request already holds it.
                adData = new FbInterstitialAd(ad);
                reload();
            }

            @Override
            public void onAdClicked(Ad a) {
                onClicked();
            }
        });
        ad.loadAd();
    }

    @Override
    protected void loadRewardedAd() {
        // A rewarded request loads an interstitial with the same placement id.
        loadInterstitialAd();
    }
}
