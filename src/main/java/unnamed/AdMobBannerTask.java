/*
 * Creates a banner view on the slot's context and points it at the placement and the adapter's
 * listener. It records the view as the adapter's ad data, then starts the load.
 */
package unnamed;

import com.google.android.gms.ads.AdView;
import com.skrr.ness.data.AdStyle;

/**
 * Loads an AdMob banner.
 */
class AdMobBannerTask implements Runnable {
    final AdMobAdapter adapter;

    AdMobBannerTask(AdMobAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void run() {
        adapter.banner = new AdView(adapter.adUnit.getContext());
        adapter.banner.setAdUnitId(adapter.options.getPlacementId());
        adapter.banner.setAdListener(adapter.listener);
        adapter.adData = new SimpleAdData(adapter.banner, AdStyle.admob_banner);
        adapter.banner.loadAd();
    }
}
