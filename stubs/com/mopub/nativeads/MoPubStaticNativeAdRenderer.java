// Stand-in for the MoPub SDK (an ad service): inflates the binder's layout and writes the ad's texts and a solid placeholder image into it.
package com.mopub.nativeads;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

public class MoPubStaticNativeAdRenderer implements MoPubAdRenderer {
    private final ViewBinder binder;

    public MoPubStaticNativeAdRenderer(ViewBinder binder) {
        this.binder = binder;
    }

    @Override
    public View createAdView(Context context, ViewGroup parent) {
        return LayoutInflater.from(context).inflate(binder.layoutId, parent, false);
    }

    @Override
    public void renderAdView(View view, NativeAd ad) {
        setText(view, binder.titleId, ad.title);
        setText(view, binder.textId, ad.text);
        setText(view, binder.callToActionId, ad.callToAction);
        setImage(view, binder.iconImageId);
        setImage(view, binder.mainImageId);
    }

    private static void setText(View root, int id, String text) {
        View v = root.findViewById(id);
        if (v instanceof TextView) ((TextView) v).setText(text);
    }

    private static void setImage(View root, int id) {
        View v = root.findViewById(id);
        // Every image view gets one solid colour here, unlike the MoPub SDK, which loads the ad's
        // icon and main image from their URLs.
        if (v instanceof ImageView) ((ImageView) v).setImageDrawable(new ColorDrawable(Color.rgb(0x43, 0xea, 0xec)));
    }
}
