/*
 * Places MoPub ads inside a reusable NativeAdView container and adds that container to a caller's
 * parent. Banner views are put straight into the cleared container. Native ads inflate their own
 * view, and their child views are looked up by id and stored on the container. Visibility is then
 * switched to the static image before the ad renders and is prepared on the root view.
 */
package defpackage;

import android.view.View;
import android.view.ViewGroup;

import com.mopub.mobileads.MoPubView;
import com.mopub.nativeads.NativeAd;
import com.skrr.ness.R;
import com.skrr.ness.StringDecoder;
import com.ully.android.LogUtils;

public class MoPubAdBinder {
    private NativeAdView container;

    public MoPubAdBinder(NativeAdView container) {
        this.container = container;
    }

    public void bindMoPubView(MoPubView moPubView, ViewGroup parent) {
        // The container is cleared first, so a container bound before holds only the new ad.
        container.removeAllViews();
        container.removeChildView(moPubView);
        container.addView(moPubView);
        parent.addView(container);
    }

    public void bindNativeAd(NativeAd nativeAd, ViewGroup parent) {
        container.removeAllViews();
        final View adView = nativeAd.createAdView(container.getContext(), null);

        container.iconView = adView.findViewById(R.id.ad_icon);
        container.titleText = adView.findViewById(R.id.ad_title);
        container.bodyText = adView.findViewById(R.id.ad_body);
        container.callToActionText = adView.findViewById(R.id.ad_call_to_action);
        container.contentView = adView.findViewById(R.id.ad_content);
        container.imageView = adView.findViewById(R.id.ad_image);

        // prepare at the end of this method reads container.rootView, so it must be set before
        // that call.
        container.rootView = adView;

        // This runs after the id lookups because it reads the imageView that was just stored on
        // the container.
        updateVisibility();

        nativeAd.renderAdView(adView);
        nativeAd.prepare(container.rootView);

        container.addView(adView);
        parent.addView(container);
    }

    /**
     * Hides both media views and shows the static image view. Any of them may be absent, so each
     * is null-checked.
     */
    private void updateVisibility() {
        if (container.mediaView != null) {
            container.mediaView.setVisibility(View.GONE);
        }
        if (container.googleMediaView != null) {
            container.googleMediaView.setVisibility(View.GONE);
        }

        if (container.imageView != null) {
            container.imageView.setVisibility(View.VISIBLE);

            if (LogUtils.isDebug()) {
                LogUtils.log(StringDecoder.decode(""), StringDecoder.decode(""));
            }
        }
    }
}
