/*
 * Describes a Vungle interstitial video by placement id for the AdData flow. show plays the ad
 * through the static Vungle API, with a default AdConfig and the caller-assigned playCallback. It
 * does so only when canPlay confirms the placement can play, and otherwise returns false. destroy
 * releases nothing.
 */
package unnamed;

import com.skrr.ness.StringDecoder;
import com.skrr.ness.data.AdStyle;
import com.ully.android.DebugLog;
import com.vungle.warren.AdConfig;
import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.Vungle;

public class VungleInterstitialAd extends AdData<Vungle> {

    public String placementId;
    public PlayAdCallback playCallback;

    @Override
    public Object getAdObject() {
        return getVungle();
    }

    public VungleInterstitialAd(String placementId) {
        this.placementId = placementId;
        this.style = AdStyle.vungle_interstitial_video;
    }

    @Override
    public boolean show() {
        boolean used = false;

        if (canPlay()) {
            Vungle.playAd(placementId, new AdConfig(), playCallback);
            used = true;
        }

        return used;
    }

    /**
     * Returns Vungle's answer unchanged, logging a debug line with the placement id only when the
     * ad cannot play.
     */
    public boolean canPlay() {
        boolean result = Vungle.canPlayAd(placementId);
        if (!result)
            DebugLog.d(StringDecoder.decode(""),
                    StringDecoder.decode("") + placementId + StringDecoder.decode(""));

        return result;
    }

    public Vungle getVungle() {
        return adObject;
    }

    @Override
    public void destroy() {
        //nothing
    }
}
