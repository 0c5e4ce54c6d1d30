/*
 * Holds any loaded ad object together with its style. show acts only for a Google interstitial
 * that has loaded; it returns false for anything else.
 */
package unnamed;

import com.google.android.gms.ads.InterstitialAd;
import com.skrr.ness.data.AdStyle;

/**
 * A loaded ad of a network that needs no wrapper of its own: a view, a native ad or an interstitial.
 */
public class SimpleAdData extends AdData<Object> {

    public SimpleAdData(Object ad, AdStyle style) {
        this.ad = ad;
        this.style = style;
    }

    @Override
    public boolean show() {
        if (ad instanceof InterstitialAd && ((InterstitialAd) ad).isLoaded()) {
            ((InterstitialAd) ad).show();
            return true;
        }
        return false;
    }
}
