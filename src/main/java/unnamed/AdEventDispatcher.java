package unnamed;

import com.skrr.ness.request.base.AdRequest;

/**
 * House ads (com.awk.ad): natives only.
 */
public class AdEventDispatcher extends AdRequest implements ActionItem.OnItemClickListener {

    static void reportFailed(AdEventDispatcher request, String message) {
        request.failLoad(message);
    }

    static void reportLoaded(AdEventDispatcher request) {
        request.reload();
    }

    public AdEventDispatcher(AdRequestOptions options) {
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
        AdLoader loader = new AdLoader(this);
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
