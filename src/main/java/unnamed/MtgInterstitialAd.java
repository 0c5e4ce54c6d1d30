/*
 * Ad data that wraps a Mintegral interstitial handler and uses the mtg_interstitial style. Showing
 * calls the handler's show, and release does nothing.
 */
package unnamed;

import com.mintegral.msdk.out.MTGInterstitialHandler;
import com.skrr.ness.data.AdStyle;

public class MtgInterstitialAd extends AdData<MTGInterstitialHandler> {

    @Override
    public Object getRawAd() {
        return getHandler();
    }

    public MtgInterstitialAd(MTGInterstitialHandler ad) {
        this.ad = ad;
        this.adStyle = AdStyle.mtg_interstitial;
    }

    @Override
    public boolean showAd() {
        // true means show was called, which needs only a non-null handler; the method does not
        // wait for the ad to appear.
        boolean ready = false;
        if (getHandler() != null) {
            getHandler().show();
            ready = true;
        }
        return ready;
    }

    public MTGInterstitialHandler getHandler() {
        return ad;
    }

    @Override
    public void release() {
    }
}
