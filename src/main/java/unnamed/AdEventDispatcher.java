package unnamed;

import com.skrr.ness.request.base.AdRequest;

/**
 * House ads (com.awk.ad): natives only.
 */
public class AdEventDispatcher extends AdRequest implements ActionItem.OnItemClickListener {

    static void access$5000(AdEventDispatcher d, String message) {
        d.failLoad(message);
    }

    static void access$5600(AdEventDispatcher d, String message) {
        d.failLoad(message);
    }

    static void access$5800(AdEventDispatcher d, String message) {
        d.failLoad(message);
    }

    static void access$6100(AdEventDispatcher d, String message) {
        d.failLoad(message);
    }

    static void access$6500(AdEventDispatcher d) {
        d.reload();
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
