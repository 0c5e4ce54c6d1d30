/*
 * Serves natives and banners from house ads by running a HouseAdLoader whose result goes to an
 * AdRequestHandler. Interstitial and rewarded requests fail at once with a message. Clicks on a
 * loaded item come back through onItemClick, which posts onClicked to the item's handler. The
 * static report methods give the loader's side access to failLoad and reload.
 */
package unnamed;

import com.skrr.ness.request.base.AdRequest;

/**
 * House ads (com.awk.ad): natives only.
 */
public class HouseAdRequest extends AdRequest implements ActionItem.OnItemClickListener {

    static void reportFailed(HouseAdRequest request, String message) {
        request.failLoad(message);
    }

    static void reportLoaded(HouseAdRequest request) {
        request.reload();
    }

    public HouseAdRequest(AdRequestOptions options) {
        this.options = options;
    }

    @Override
    public void onItemClick(final ActionItem item) {
        item.handler.post(this::onClicked);
    }

    @Override
    protected boolean checkEnabled() {
        return true;
    }

    @Override
    protected void loadNativeAd() {
        HouseAdLoader loader = new HouseAdLoader(this);
        loader.loadAd(adUnit.getContext(), options.getPlacementId(), new AdRequestHandler(loader));
    }

    @Override
    protected void loadBannerAd() {
        loadNativeAd();
    }

    @Override
    protected void loadInterstitialAd() {
        failLoad("house ads are native only");
    }

    @Override
    protected void loadRewardedAd() {
        failLoad("house ads are native only");
    }
}
