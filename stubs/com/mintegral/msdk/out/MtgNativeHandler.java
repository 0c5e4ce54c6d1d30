// Stand-in for the Mintegral SDK (an ad service): a native ad request; a load answers at once with one placeholder campaign, a click on the registered view redirects at once.
package com.mintegral.msdk.out;

import android.content.Context;
import android.view.View;

import java.util.Collections;

public class MtgNativeHandler {
    private final String unitId;
    private final Context context;
    private NativeListener.NativeAdListener listener;
    private NativeListener.NativeTrackingListener tracking;

    public MtgNativeHandler(String unitId, Context context) {
        this.unitId = unitId;
        this.context = context;
    }

    public void setAdListener(NativeListener.NativeAdListener listener) {
        this.listener = listener;
    }

    public void setTrackingListener(NativeListener.NativeTrackingListener tracking) {
        this.tracking = tracking;
    }

    public void load() {
        String image = "android.resource://" + context.getPackageName() + "/drawable/ad_placeholder";
        listener.onAdLoaded(Collections.singletonList(new Campaign(unitId, image)), 0);
    }

    public void registerView(View view, final Campaign campaign) {
        listener.onLoggingImpression(1);
        view.setOnClickListener(v -> {
            listener.onAdClick(campaign);
            if (tracking != null) {
                // Redirection is reported with a null url and nothing opens, whereas the Mintegral
                // SDK passes the target url.
                tracking.onStartRedirection(campaign, null);
                tracking.onFinishRedirection(campaign, null);
            }
        });
    }
}
