/*
 * Builds an interstitial for the slot's context and placement. adData is assigned before loadAd,
 * so the adapter's listener already finds this ad when its callbacks arrive.
 */
package unnamed;

import com.google.android.gms.ads.InterstitialAd;
import com.skrr.ness.data.AdStyle;

/**
 * Loads an AdMob interstitial.
 */
class AdMobInterstitialTask implements Runnable {
    final AdMobAdapter adapter;

    AdMobInterstitialTask(AdMobAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void run() {
        adapter.interstitial = new InterstitialAd(adapter.adUnit.getContext());
        adapter.interstitial.setAdUnitId(adapter.options.getPlacementId());
        adapter.interstitial.setAdListener(adapter.listener);
        adapter.adData = new SimpleAdData(adapter.interstitial, AdStyle.admob_interstitial);
        adapter.interstitial.loadAd();
    }
}
