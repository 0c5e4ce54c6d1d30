// Stand-in for the MoPub SDK (an ad service): a native request; it answers at once with a placeholder ad drawn by the registered renderer.
package com.mopub.nativeads;

import android.content.Context;

public class MoPubNative {
    public interface MoPubNativeNetworkListener {
        void onNativeLoad(NativeAd ad);

        void onNativeFail(String error);
    }

    private final String adUnitId;
    private final MoPubNativeNetworkListener listener;
    private MoPubAdRenderer renderer;

    public MoPubNative(Context context, String adUnitId, MoPubNativeNetworkListener listener) {
        this.adUnitId = adUnitId;
        this.listener = listener;
    }

    public void registerAdRenderer(MoPubAdRenderer renderer) {
        this.renderer = renderer;
    }

    public void makeRequest(RequestParameters params) {
        if (renderer == null) {
            listener.onNativeFail("no renderer");
        } else {
            listener.onNativeLoad(new NativeAd(renderer, adUnitId));
        }
    }
}
