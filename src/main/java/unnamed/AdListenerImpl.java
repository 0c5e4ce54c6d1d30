/*
 * Forwards AdMob listener callbacks to AdMobAdapter's static report methods for one adapter. The
 * options supply only the network name used in the failure text.
 */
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
        AdMobAdapter.reportLoaded(adapter);
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        // For example, name admob with code 3 gives the message "admob error 3".
        AdMobAdapter.reportFailed(adapter, options.getName() + " error " + errorCode);
    }

    @Override
    public void onAdOpened() {
        AdMobAdapter.reportShown(adapter);
    }

    @Override
    public void onAdClicked() {
        AdMobAdapter.reportClicked(adapter);
    }

    @Override
    public void onAdClosed() {
        // A rewarded video is reported as rewarded on every close, just before the close itself is
        // reported.
        if (adapter.adData instanceof RewardedVideoAdWrapper) {
            AdMobAdapter.reportRewarded(adapter, true);
        }
        AdMobAdapter.reportClosed(adapter);
    }
}
