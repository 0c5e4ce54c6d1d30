// Stand-in for Facebook Audience Network (an ad service): a native ad with a media view.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

import java.util.List;

public class NativeAd extends NativeAdBase {
    public NativeAd(Context context, String placementId) {
        super(context, placementId);
    }

    public void registerViewForInteraction(View view, View mediaView, View iconView, List<View> clickableViews) {
        register(view, mediaView, clickableViews);
        // Logs two impressions here; Audience Network logs one.
        register(view, iconView, clickableViews);
    }
}
