/*
 * Wraps a Google Mobile Ads RewardedVideoAd in AdData. The ad is stored in the inherited ad field,
 * and the constructor sets the ad style.
 */
package unnamed;

import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.skrr.ness.data.AdStyle;

public class RewardedVideoAdWrapper extends AdData<RewardedVideoAd> {

    @Override
    public Object getRawAd() {
        return getRewardedAd();
    }

    public RewardedVideoAdWrapper(RewardedVideoAd ad) {
        this.ad = ad;
        adStyle = AdStyle.admob_rewards_vedio;
    }

    @Override
    public boolean showAd() {
        RewardedVideoAd ad = getRewardedAd();
        // The ad is shown only once it reports loaded; otherwise false tells the caller nothing
        // was shown.
        if (ad != null && ad.isLoaded()) {
            ad.show();
            return true;
        }
        return false;
    }

    public RewardedVideoAd getRewardedAd() {
        return ad;
    }

    @Override
    public void release() {
        RewardedVideoAd ad = getRewardedAd();
        // A null ad is skipped; otherwise destroy is called on it.
        if (ad != null) {
            ad.destroy();
        }
    }

}
