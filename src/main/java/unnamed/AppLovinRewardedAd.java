/*
 * Wraps an AppLovin incentivized interstitial as AdData with the AppLovin rewarded style. The four
 * public listeners are assigned by callers after construction and passed to the interstitial's
 * show call, so they must be set before show to receive events. destroy releases nothing.
 */
package unnamed;

import android.content.Context;

import com.applovin.adview.AppLovinIncentivizedInterstitial;
import com.applovin.sdk.AppLovinAdClickListener;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdRewardListener;
import com.applovin.sdk.AppLovinAdVideoPlaybackListener;
import com.skrr.ness.data.AdStyle;

public class AppLovinRewardedAd extends AdData<AppLovinIncentivizedInterstitial> {

    public AppLovinAdRewardListener rewardListener;
    public AppLovinAdDisplayListener displayListener;
    public AppLovinAdVideoPlaybackListener videoListener;
    public AppLovinAdClickListener clickListener;

    /**
     * Kept because the AppLovin show call needs a context.
     */
    private Context context;

    @Override
    public Object getAdObject() {
        return getInterstitial();
    }

    public AppLovinRewardedAd(Context context, AppLovinIncentivizedInterstitial interstitial) {
        this.adObject = interstitial;
        this.context = context;
        this.style = AdStyle.applovin_rewards_vedio;
    }

    /**
     * Returns true as soon as show has been requested, not once the ad has actually displayed, and
     * false only when no interstitial was supplied.
     */
    @Override
    public boolean show() {
        boolean used = false;
        if (getInterstitial() != null) {
            getInterstitial().show(context, rewardListener, videoListener, displayListener, clickListener);
            used = true;
        }
        return used;
    }

    public AppLovinIncentivizedInterstitial getInterstitial() {
        return adObject;
    }

    @Override
    public void destroy() {
        //nothing
    }

}
