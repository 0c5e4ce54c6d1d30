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
        if (!request.loaded && !TextUtils.isEmpty(placementId) && placementId.equals(ad.placementId)) {
            request.loaded = true;
            request.loadedAd = ad;
            UnityAdRequest.access$6200(request);
        }
    }

    @Override
    public void onUnityAdsStart(String placementId) {
        UnityAdRequest.access$6000(request);
    }

    @Override
    public void onUnityAdsFinish(String placementId, UnityAds.FinishState state) {
        UnityAdRequest.access$5800(request, state == UnityAds.FinishState.COMPLETED);
        UnityAdRequest.access$6300(request);
    }

    @Override
    public void onUnityAdsError(UnityAds.UnityAdsError error, String message) {
        if (!request.loaded) {
            request.loaded = true;
            UnityAdRequest.access$5700(request, String.valueOf(error));
        }
    }
}
