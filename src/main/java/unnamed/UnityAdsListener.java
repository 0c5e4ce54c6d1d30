package unnamed;

import android.text.TextUtils;

import com.unity3d.ads.UnityAds;
import com.unity3d.ads.mediation.IUnityAdsExtendedListener;

class UnityAdsListener implements IUnityAdsExtendedListener {
    final UnityAdRequest adController;
    final Placement placement;

    UnityAdsListener(UnityAdRequest adController, Placement placement) {
        this.adController = adController;
        this.placement = placement;
    }

    @Override
    public void onUnityAdsClick(String s) {
        UnityAdRequest.reportClicked(adController);
    }

    @Override
    public void onUnityAdsPlacementStateChanged(String s, UnityAds.PlacementState placementState, UnityAds.PlacementState placementState1) {

    }

    @Override
    public void onUnityAdsReady(String placementId) {
        if (!adController.loaded && !TextUtils.isEmpty(placementId) && placementId.equals(adController.options.getPlacementId())) {
            adController.loaded = true;
            placement.placementId = placementId;
            adController.loadedAd = placement;
            UnityAdRequest.reportLoaded(adController);
        }
    }

    @Override
    public void onUnityAdsStart(String s) {
        UnityAdRequest.reportShown(adController);
    }

    @Override
    public void onUnityAdsFinish(String placementId, UnityAds.FinishState finishState) {
        UnityAdRequest.reportClosed(adController);
    }

    @Override
    public void onUnityAdsError(UnityAds.UnityAdsError error, String s) {
        if (!adController.loaded) {
            adController.loaded = true;
            UnityAdRequest.reportFailed(adController, error.toString());
        }
    }
}
