/*
 * Bridges Facebook native banner callbacks to the holder's request through FacebookAdRequest's
 * static report methods. A load wraps the banner ad captured at construction, not the callback
 * argument, in a FacebookNativeAd. Errors report the message as a failure, and clicks and
 * impressions report clicked and shown. Media downloads are only logged.
 */
package unnamed;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;
import com.skrr.ness.StringDecoder;
import com.ully.android.DebugLog;

class FacebookBannerListener implements NativeAdListener {

    final BannerHolder holder;
    final NativeBannerAd ad;

    FacebookBannerListener(BannerHolder holder, NativeBannerAd ad) {
        this.holder = holder;
        this.ad = ad;
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
        DebugLog.d(StringDecoder.decode(""),
                StringDecoder.decode(""));
    }

    @Override
    public void onError(Ad ad, AdError e) {
        FacebookAdRequest.reportFailed(holder.request, e.getErrorMessage());
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // adData is set before reportLoaded so the request already carries the ad when its load is
        // reported.
        holder.request.adData = new FacebookNativeAd(this.ad);
        FacebookAdRequest.reportLoaded(holder.request);
    }

    @Override
    public void onAdClicked(Ad ad) {
        FacebookAdRequest.reportClicked(holder.request);
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        FacebookAdRequest.reportShown(holder.request);
    }

}
