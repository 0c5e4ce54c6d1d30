// Stand-in for the AppLovin SDK (an ad service): a rewarded interstitial; a show plays it to the end, rewards and hides it at once.
package com.applovin.adview;

import android.content.Context;

import com.applovin.sdk.AppLovinAdClickListener;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdRewardListener;
import com.applovin.sdk.AppLovinAdVideoPlaybackListener;

public class AppLovinIncentivizedInterstitial {
    /**
     * The context is never used; AppLovin's SDK shows the ad through it.
     */
    public void show(Context context, AppLovinAdRewardListener reward, AppLovinAdVideoPlaybackListener video,
                     AppLovinAdDisplayListener display, AppLovinAdClickListener click) {
        if (video != null) video.videoPlaybackEnded(true);
        if (reward != null) reward.userRewardVerified();
        if (display != null) display.adHidden();
    }
}
