package unnamed;

import com.skrr.ness.data.AdUnit;
import com.skrr.ness.error.AdErrorInfo;

public interface AdEventListener {
    void onAdRequested(AdUnit request, AdRequestOptions options);

    void onAdStarted(AdUnit request, AdRequestOptions options);

    void onAdCompleted(AdUnit request, AdRequestOptions options);

    void onAdRewarded(AdUnit request, AdRequestOptions options);

    void onAdLoaded(AdUnit request, AdRequestOptions options);

    void onAdReady(AdUnit request, AdData data, AdRequestOptions options);

    void onAdFailed(AdUnit request, String error, AdRequestOptions options);

    void onAdError(AdErrorInfo adError, AdUnit request, AdRequestOptions options);

    void onAdDisplayed(AdUnit request, AdRequestOptions options);

    void onAdClosed(AdUnit request, AdRequestOptions options);

    void onAdClicked(AdUnit request, AdRequestOptions options);
}
