package unnamed;

import com.valneria.desktop.StringKeys;
import com.ully.android.LogHelper;
import com.vungle.warren.LoadAdCallback;

class VungleLoadCallback implements LoadAdCallback {
  final RewardedVideoLoader owner;
  final VungleInterstitialAd callback;

  VungleLoadCallback(RewardedVideoLoader loader, VungleInterstitialAd ad) {
    owner = loader;
    callback = ad;
  }

  @Override
  public void onAdLoad(String placementId) {
    LogHelper.debug(StringKeys.getString(""), StringKeys.getString("") + placementId);
    if (!owner.loading) {
      owner.loading = true;
      owner.ad = callback;
      RewardedVideoLoader.reportLoaded(owner);
    }
  }

  @Override
  public void onError(String placementId, Throwable throwable) {
    if (!owner.loading) {
      owner.loading = true;
      RewardedVideoLoader.reportFailed(owner, throwable.getMessage());
    }
  }
}
