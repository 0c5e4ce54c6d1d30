/*
 * Maps the events of the Unity Ads listener onto one UnityAdRequest's reports.
 */
package unnamed;

import android.text.TextUtils;

import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

/**
 * Hands a Unity rewarded placement's results to its request.
 */
class UnityRewardListener implements IUnityAdsListener {
    final UnityAdRequest request;
    final UnityRewardedAd ad;

    UnityRewardListener(UnityAdRequest request, UnityRewardedAd ad) {
        this.request = request;
        this.ad = ad;
    }

    @Override
    public void onUnityAdsReady(String placementId) {
        // Ready events can name any placement, so only this ad's placement counts. The loaded flag
        // makes sure only the first ready event reports a load.
        if (!request.loaded && !TextUtils.isEmpty(placementId) && placementId.equals(ad.placementId)) {
            request.loaded = true;
            request.loadedAd = ad;
            UnityAdRequest.reportLoaded(request);
        }
    }

    @Override
    public void onUnityAdsStart(String placementId) {
        UnityAdRequest.reportShown(request);
    }

    @Override
    public void onUnityAdsFinish(String placementId, UnityAds.FinishState state) {
        // Completion is reported before close, and it is true only for a COMPLETED finish; skipped
        // or errored finishes give false.
        UnityAdRequest.reportCompleted(request, state == UnityAds.FinishState.COMPLETED);
        UnityAdRequest.reportClosed(request);
    }

    @Override
    public void onUnityAdsError(UnityAds.UnityAdsError error, String message) {
        // An error before any load marks the request loaded, so only one failure is reported;
        // errors after a load are ignored.
        if (!request.loaded) {
            request.loaded = true;
            UnityAdRequest.reportFailed(request, String.valueOf(error));
        }
    }
}
