// Stand-in for the Mintegral SDK (an ad service): hears an interstitial.
package com.mintegral.msdk.out;

public interface InterstitialListener {
    void onInterstitialLoadSuccess();

    void onInterstitialLoadFail(String message);

    void onInterstitialShowSuccess();

    void onInterstitialClosed();

    void onInterstitialAdClick();
}
