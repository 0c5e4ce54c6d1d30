/*
 * Reports Vungle initialization to a VungleAdRequest: an error goes to onInitError with its
 * message, and the first auto-cached placement either makes this ad the current one and signals a
 * load, or signals a failed load when it is a different placement.
 */
package unnamed;

import com.skrr.ness.TextDecoder;
import com.ully.android.DebugLog;
import com.vungle.warren.InitCallback;
import com.vungle.warren.Vungle;

/**
 * 初始化回调
 */
class VungleInitCallback implements InitCallback {
    final VungleAdRequest owner;
    final VungleInterstitialAd ad;

    VungleInitCallback(VungleAdRequest owner, VungleInterstitialAd ad) {
        this.owner = owner;
        this.ad = ad;//广告
    }

    @Override
    public void onSuccess() {
        DebugLog.log(TextDecoder.decode(""), TextDecoder.decode("") +
                Vungle.getValidPlacements());
    }

    @Override
    public void onError(Throwable t) {
        DebugLog.log(TextDecoder.decode(""), TextDecoder.decode("") + t);
        // Only the message is passed on, which may be null.
        owner.onInitError(t.getMessage());
    }

    @Override
    public void onAutoCacheAdAvailable(String placementId) {
        DebugLog.log(TextDecoder.decode(""), TextDecoder.decode("") + placementId);
        // adAvailable is set before the placement check, so only the first notification counts,
        // even one that ends in a failed load.
        if (!owner.adAvailable) {
            owner.adAvailable = true;//广告可展示
            if (placementId.equals(owner.placement.getPlacementId())) {
                owner.currentAd = ad/*广告*/;
                owner.onAdLoaded();
            } else {
                owner.onAdLoadFailed(TextDecoder.decode("") +
                        placementId + TextDecoder.decode(""));
            }
        }
    }
}
