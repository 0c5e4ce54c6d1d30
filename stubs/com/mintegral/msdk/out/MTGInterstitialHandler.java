// Stand-in for the Mintegral SDK (an ad service): an interstitial; a load answers at once, a show reports shown, then closed on the next turn of the main looper.
package com.mintegral.msdk.out;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class MTGInterstitialHandler {
    private InterstitialListener listener;

    public MTGInterstitialHandler(Context context, String unitId) {
    }

    public void setInterstitialListener(InterstitialListener listener) {
        this.listener = listener;
    }

    public void preload() {
        listener.onInterstitialLoadSuccess();
    }

    public void show() {
        listener.onInterstitialShowSuccess();
        new Handler(Looper.getMainLooper()).post(listener::onInterstitialClosed);
    }
}
