// Stand-in for Facebook Audience Network (an ad service): a native banner ad with an icon.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

import java.util.List;

public class NativeBannerAd extends NativeAdBase {
    public NativeBannerAd(Context context, String placementId) {
        super(context, placementId);
    }

    public void registerViewForInteraction(View view, View iconView, List<View> clickableViews) {
        register(view, iconView, clickableViews);
    }
}
