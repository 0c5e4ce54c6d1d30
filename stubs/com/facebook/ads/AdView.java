// Stand-in for Facebook Audience Network (an ad service): a banner view.
package com.facebook.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    public AdView(Context context) {
        // Never loads or shows a banner, unlike Facebook's.
        super(context);
    }
}
