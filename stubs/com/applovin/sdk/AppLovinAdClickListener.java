// Stand-in for the AppLovin SDK (an ad service): a listener of a rewarded ad.
package com.applovin.sdk;

public interface AppLovinAdClickListener {
    /**
     * AppLovin's listener method also receives the ad.
     */
    void adClicked();
}
