// Stand-in for the MoPub SDK (an ad service): a loaded native ad with placeholder texts.
package com.mopub.nativeads;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public class NativeAd {
    final String title = "Sample ad";
    final String text;
    final String callToAction = "Open";
    private final MoPubAdRenderer renderer;

    NativeAd(MoPubAdRenderer renderer, String adUnitId) {
        this.renderer = renderer;
        this.text = "A placeholder ad for " + adUnitId;
    }

    public View createAdView(Context context, ViewGroup parent) {
        return renderer.createAdView(context, parent);
    }

    public void renderAdView(View view) {
        renderer.renderAdView(view, this);
    }

    /**
     * Empty in this stub, while MoPub's prepare tracks impressions and clicks on the view.
     */
    public void prepare(View view) {
    }
}
