package unnamed;

import com.google.android.gms.ads.AdListener;

/**
 * Hands an AdMob ad's results to its adapter.
 */
class AdListenerImpl extends AdListener {
    final AdMobAdapter adapter;
    final AdRequestOptions options;

    AdListenerImpl(AdMobAdapter adapter, AdRequestOptions options) {
        this.adapter = adapter;
        this.options = options;
    }

    @Override
    public void onAdLoaded() {
        AdMobAdapter.access$5300(adapter);
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        AdMobAdapter.access$5100(adapter, options.getName() + " error " + errorCode);
    }

    @Override
    public void onAdOpened() {
        AdMobAdapter.access$5000(adapter);
    }

    @Override
    public void onAdClicked() {
        AdMobAdapter.access$5400(adapter);
    }

    @Override
    public void onAdClosed() {
        if (adapter.adData instanceof RewardedVideoAdWrapper) {
            AdMobAdapter.access$6800(adapter, true);
        }
        AdMobAdapter.access$5800(adapter);
    }
}
