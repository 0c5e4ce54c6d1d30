// Stand-in for Facebook Audience Network (an ad service): the small "ad choices" mark shown on an ad.
package com.facebook.ads;

import android.content.Context;
import android.widget.TextView;

public class AdChoicesView extends TextView {
    public AdChoicesView(Context context, NativeAdBase ad, boolean expandable) {
        super(context);
        // Ignores the ad and expandable arguments, unlike Facebook's.
        setText("Ad");
    }
}
