/*
 * Binds Facebook ads into a NativeAdView container and adds the container to a caller's parent.
 * Native and native-banner ads fill the call-to-action, title and body texts and choose their
 * clickable views from adType. They clear any earlier registration, register the views for
 * interaction, and can add an AdChoices badge. Banner AdViews are only centred in the cleared
 * container. Full native ads also show the media view and attach a layout listener that handles
 * the cover image.
 */
package defpackage;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.ads.AdChoicesView;
import com.facebook.ads.AdView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdBase;
import com.facebook.ads.NativeBannerAd;
import com.skrr.ness.StringDecoder;
import com.ully.android.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class NativeAdBinder {
    NativeAdView container;

    public NativeAdBinder(NativeAdView container) {
        this.container = container;
    }

    public void bindNativeAd(NativeAd ad, ViewGroup parent, int scaleValue, boolean showAdChoices, int adType) {
        container.callToActionText.setText(ad.getAdCallToAction());
        container.titleText.setText(ad.getAdvertiserName());
        container.bodyText.setText(ad.getAdBodyText());

        updateVisibility();

        // Order matters here. The listener is only added when mediaView counts as visible, and
        // updateVisibility has just set it VISIBLE.
        addCoverImageListener(ad, scaleValue);

        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(container.callToActionText);
        // adType 1 also makes the content area, title, body and icon clickable. adType 3 makes the
        // whole root view clickable. Any other value leaves only the call-to-action text
        // clickable.
        if (adType == 1) {
            clickableViews.add(container.contentView);
            clickableViews.add(container.titleText);
            clickableViews.add(container.bodyText);
            clickableViews.add(container.iconView);
        } else if (adType == 3) {
            clickableViews.add(container.rootView);
        }

        // Clears any earlier registration on this ad before registering the current container's
        // views.
        ad.unregisterView();
        ad.registerViewForInteraction(container, container.mediaView, container.iconView,
                clickableViews);

        // The badge goes into adChoicesContainer, and that container's background drawable is
        // removed.
        if (showAdChoices) {
            AdChoicesView adChoicesView = new AdChoicesView(container.getContext(), ad, true);
            container.adChoicesContainer.addView(adChoicesView);
            container.adChoicesContainer.setBackgroundDrawable(null);
        }

        parent.addView(container);
    }

    /**
     * Same flow as bindNativeAd, but placeholderView takes the media role: it is passed to
     * registration and is clickable for adType 1. There is no visibility update and no cover image
     * listener, and the container is added to the parent before registration.
     */
    public void bindNativeBannerAd(NativeBannerAd ad, ViewGroup parent, boolean showAdChoices, int adType) {
        container.callToActionText.setText(ad.getAdCallToAction());
        container.titleText.setText(ad.getAdvertiserName());
        container.bodyText.setText(ad.getAdBodyText());

        if (showAdChoices) {
            AdChoicesView adOptionsView = new AdChoicesView(container.getContext(), ad, true);
            container.adChoicesContainer.addView(adOptionsView);
            container.adChoicesContainer.setBackgroundDrawable(null);
        }

        parent.addView(container);

        // AD can be clicked on
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(container.callToActionText);
        if (adType == 1) {
            clickableViews.add(container.contentView);
            clickableViews.add(container.titleText);
            clickableViews.add(container.bodyText);
            clickableViews.add(container.iconView);
            clickableViews.add(container.placeholderView);
        } else if (adType == 3) {
            clickableViews.add(container.rootView);
        }

        ad.unregisterView();
        ad.registerViewForInteraction(container, container.placeholderView, clickableViews);
    }

    /**
     * Does the opposite of MoPubAdBinder's switch: it shows the media view and hides the static
     * image and the other media view, each only if present.
     */
    public void updateVisibility() {
        if (container.mediaView != null) {
            container.mediaView.setVisibility(View.VISIBLE);

            if (LogUtils.isDebug()) {
                LogUtils.log(StringDecoder.decode(""), StringDecoder.decode(""));
            }
        }

        if (container.imageView != null) {
            container.imageView.setVisibility(View.GONE);
        }

        if (container.googleMediaView != null) {
            container.googleMediaView.setVisibility(View.GONE);
        }
    }

    public void bindAdView(AdView adView, ViewGroup parent) {
        container.removeAllViews();
        container.removeChildView(adView);

        // setGravity centres the banner inside the container.
        container.setGravity(Gravity.CENTER);
        container.addView(adView);
        parent.addView(container);
    }

    /**
     * Swaps the icon for the placeholder view. Each view is null-checked because either may be
     * absent.
     */
    public void showMediaView() {
        if (container.placeholderView != null) {
            container.placeholderView.setVisibility(View.VISIBLE);
        }
        if (container.iconView != null) {
            container.iconView.setVisibility(View.GONE);
        }
    }

    /**
     * The cover image is only handled when the media view is visible and the ad has a cover image.
     * The listener then gets this binder, the image and scaleValue on the media view's layout
     * changes.
     */
    protected void addCoverImageListener(NativeAd nativeAd, int scaleValue) {
        if (container.isViewVisible(container.mediaView)) {
            final NativeAdBase.Image coverImage = nativeAd.getAdCoverImage();
            if (coverImage != null) {
                container.mediaView.addOnLayoutChangeListener(new CoverImageLayoutListener(this, coverImage, scaleValue));
            }
        }
    }
}
