// Stand-in for Facebook Audience Network (an ad service): an ad object.
package com.facebook.ads;

public interface Ad {
    void loadAd();

    void destroy();
}
