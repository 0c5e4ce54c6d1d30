/*
 * Bridges Vungle load results to a VungleAdRequest, reporting at most one outcome per request.
 */
package unnamed;

import com.valneria.desktop.StringKeys;
import com.ully.android.LogHelper;
import com.vungle.warren.LoadAdCallback;

class VungleLoadCallback implements LoadAdCallback {
  final VungleAdRequest owner;
  final VungleInterstitialAd ad;

  VungleLoadCallback(VungleAdRequest request, VungleInterstitialAd video) {
    owner = request;
    ad = video;
  }

  @Override
  public void onAdLoad(String placementId) {
    LogHelper.debug(StringKeys.getString(""), StringKeys.getString("") + placementId);
    // The flag is set first so any later callback for this request is ignored, and the ad is
    // stored before reporting.
    if (!owner.loaded) {
      owner.loaded = true;
      owner.ad = ad;
      VungleAdRequest.reportLoaded(owner);
    }
  }

  @Override
  public void onError(String placementId, Throwable throwable) {
    if (!owner.loaded) {
      // A failure also sets the flag, so no later success is reported.
      owner.loaded = true;
      VungleAdRequest.reportFailed(owner, throwable.getMessage());
    }
  }
}
