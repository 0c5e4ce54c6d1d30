/*
 * Turns MoPub native network callbacks into request outcomes. A loaded ad is wrapped with the
 * mopub_native style, and a failure passes its error text on.
 */
package unnamed;

import com.mopub.nativeads.MoPubNative;
import com.mopub.nativeads.NativeAd;
import com.skrr.ness.data.AdStyle;

/**
 * Hands a MoPub native ad's result to its request.
 */
class MoPubNativeListener implements MoPubNative.MoPubNativeNetworkListener {
    final MoPubRequest request;

    MoPubNativeListener(MoPubRequest request) {
        this.request = request;
    }

    @Override
    public void onNativeLoad(NativeAd ad) {
        request.adData = new SimpleAdData(ad, AdStyle.mopub_native);
        // Uses the two-argument reportLoaded with true, where the banner and interstitial tasks
        // use the one-argument form.
        MoPubRequest.reportLoaded(request, true);
    }

    @Override
    public void onNativeFail(String error) {
        MoPubRequest.reportFailed(request, error);
    }
}
