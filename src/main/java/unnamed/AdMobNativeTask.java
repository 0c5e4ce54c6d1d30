/*
 * Uses a PublisherAdView, stored as the adapter's publisherBanner and tagged with the native
 * style. The view and its ad data both exist before loadAd starts, so callbacks reaching the
 * adapter find them in place.
 */
package unnamed;

import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.skrr.ness.data.AdStyle;

/**
 * Loads an AdMob publisher view for a native slot.
 */
class AdMobNativeTask implements Runnable {
    final AdMobAdapter adapter;

    AdMobNativeTask(AdMobAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void run() {
        adapter.publisherBanner = new PublisherAdView(adapter.adUnit.getContext());
        adapter.publisherBanner.setAdUnitId(adapter.options.getPlacementId());
        adapter.publisherBanner.setAdListener(adapter.listener);
        adapter.adData = new SimpleAdData(adapter.publisherBanner, AdStyle.admob_native);
        adapter.publisherBanner.loadAd();
    }
}
