/*
 * Callback contract for an ad unit's lifecycle, from request through load, display, click, reward
 * and close, where every method receives the ad unit and the request options that triggered it.
 * Failures arrive in two forms: a plain message string through onAdFailed or a structured
 * AdErrorInfo through onAdError.
 */
package unnamed;

import com.skrr.ness.data.AdUnit;
import com.skrr.ness.error.AdErrorInfo;

public interface AdEventListener {
    void onAdRequested(AdUnit unit, AdRequestOptions options);

    void onAdStarted(AdUnit unit, AdRequestOptions options);

    void onAdCompleted(AdUnit unit, AdRequestOptions options);

    void onAdRewarded(AdUnit unit, AdRequestOptions options);

    void onAdLoaded(AdUnit unit, AdRequestOptions options);

    /**
     * Only this callback also hands over the loaded AdData.
     */
    void onAdReady(AdUnit unit, AdData data, AdRequestOptions options);

    void onAdFailed(AdUnit unit, String error, AdRequestOptions options);

    void onAdError(AdErrorInfo adError, AdUnit unit, AdRequestOptions options);

    void onAdDisplayed(AdUnit unit, AdRequestOptions options);

    void onAdClosed(AdUnit unit, AdRequestOptions options);

    void onAdClicked(AdUnit unit, AdRequestOptions options);
}
