// Stand-in for the MoPub SDK (an ad service): its start call, which needs nothing here.
package com.mopub.common;

import android.app.Activity;

public final class MoPub {
    public static void onCreate(Activity activity) {
    }
}
