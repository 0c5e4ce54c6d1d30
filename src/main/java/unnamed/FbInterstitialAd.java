/*
 * Wraps a loaded Facebook interstitial with the fb_interstitial style; getAdObject and getAd both
 * return that ad.
 */
package unnamed;

import com.facebook.ads.InterstitialAd;
import com.skrr.ness.data.AdStyle;

public class FbInterstitialAd extends AdData<InterstitialAd> {

    @Override
    public Object getAdObject() {
        return getAd();
    }

    public FbInterstitialAd( InterstitialAd ad ) {
        adObject = ad;
        adStyle = AdStyle.fb_interstitial;
    }

    @Override public boolean show() {
        boolean showed = false;

        InterstitialAd ad = getAd();

        // show returns false when there is no ad or the SDK throws. Otherwise it returns what the
        // SDK's show returned.
        if ( ad != null ) {
            try {
                showed = ad.show();
            } catch ( Exception e ) {
                // treated as not shown
            }
        }

        return showed;
    }

    public InterstitialAd getAd() {
        return adObject;
    }

    @Override public void release() {

    }
}
