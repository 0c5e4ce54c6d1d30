/*
 * Turns Unity Ads callbacks into the report calls of one UnityAdRequest. The request.loaded flag
 * makes the load outcome reported once: either the first ready event for the request's placement,
 * or the first error. Clicks, starts and finishes are forwarded on every call.
 */
package unnamed;

import android.text.TextUtils;

import com.unity3d.ads.UnityAds;
import com.unity3d.ads.mediation.IUnityAdsExtendedListener;

class UnityAdsListener implements IUnityAdsExtendedListener {
    final UnityAdRequest request;
    final UnityInterstitialAd ad;

    UnityAdsListener(UnityAdRequest request, UnityInterstitialAd ad) {
        this.request = request;
        this.ad = ad;
    }

    @Override
    public void onUnityAdsClick(String placementId) {
        UnityAdRequest.reportClicked(request);
    }

    @Override
    public void onUnityAdsPlacementStateChanged(String placementId, UnityAds.PlacementState oldState, UnityAds.PlacementState newState) {

    }

    @Override
    public void onUnityAdsReady(String placementId) {
        // Ready events for other placements, empty ids, or events arriving after the outcome is
        // settled are ignored.
        if (!request.loaded && !TextUtils.isEmpty(placementId) && placementId.equals(request.options.getPlacementId())) {
            request.loaded = true;
            ad.placementId = placementId;
            request.loadedAd = ad;
            UnityAdRequest.reportLoaded(request);
        }
    }

    @Override
    public void onUnityAdsStart(String placementId) {
        UnityAdRequest.reportShown(request);
    }

    @Override
    public void onUnityAdsFinish(String placementId, UnityAds.FinishState finishState) {
        UnityAdRequest.reportClosed(request);
    }

    @Override
    public void onUnityAdsError(UnityAds.UnityAdsError error, String message) {
        // An error also sets loaded, so a later ready event reports nothing, and errors after a
        // successful load are ignored.
        if (!request.loaded) {
            request.loaded = true;
            UnityAdRequest.reportFailed(request, error.toString());
        }
    }
}
