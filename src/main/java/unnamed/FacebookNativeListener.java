/*
 * Forwards each SDK callback to the loader's request. A load wraps the stored ad and reports
 * success, and an error passes the SDK's message to failLoad. Clicks and logged impressions are
 * reported as clicks and shows, and media downloads are ignored.
 */
package unnamed;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;

/**
 * Hands a Facebook native ad's results to the request of its loader.
 */
class FacebookNativeListener implements NativeAdListener {
    final NativeAdLoader loader;
    final NativeAd ad;

    FacebookNativeListener(NativeAdLoader loader, NativeAd ad) {
        this.loader = loader;
        this.ad = ad;
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
    }

    @Override
    public void onError(Ad ad, AdError e) {
        FacebookAdRequest.reportFailed(loader.request, e.getErrorMessage());
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // This wraps the NativeAd given at construction rather than the callback's argument.
        loader.request.adData = new FacebookNativeAd(this.ad);
        FacebookAdRequest.reportLoaded(loader.request);
    }

    @Override
    public void onAdClicked(Ad ad) {
        FacebookAdRequest.reportClicked(loader.request);
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        FacebookAdRequest.reportShown(loader.request);
    }
}
