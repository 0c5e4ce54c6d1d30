/*
 * Wraps the rewarded video before loading it, so that AdListenerImpl's close handler sees a
 * RewardedVideoAdWrapper in adData and reports the reward.
 */
package unnamed;

import com.google.android.gms.ads.reward.RewardedVideoAd;

/**
 * Loads an AdMob rewarded video.
 */
class AdMobRewardedTask implements Runnable {
    final AdMobAdapter adapter;

    AdMobRewardedTask(AdMobAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void run() {
        RewardedVideoAd ad = new RewardedVideoAd(adapter.adUnit.getContext());
        adapter.adData = new RewardedVideoAdWrapper(ad);
        ad.loadAd(adapter.options.getPlacementId(), adapter.listener);
    }
}
