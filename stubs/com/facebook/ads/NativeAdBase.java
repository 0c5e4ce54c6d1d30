// Stand-in for Facebook Audience Network (an ad service): a native ad. A load answers at once with a placeholder ad (title, body, button, a solid image); nothing leaves the machine.
package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ImageView;

import java.util.List;

public abstract class NativeAdBase implements Ad {
    private final String placementId;
    private NativeAdListener listener;
    private boolean loaded;
    private View registered;

    NativeAdBase(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(NativeAdListener listener) {
        this.listener = listener;
    }

    @Override
    public void loadAd() {
        loaded = true;
        if (listener != null) {
            listener.onAdLoaded(this);
            // Audience Network sends this only after fetching the media, separately from
            // onAdLoaded.
            listener.onMediaDownloaded(this);
        }
    }

    @Override
    public void destroy() {
        unregisterView();
    }

    public String getAdvertiserName() {
        return loaded ? "Sample ad" : null;
    }

    public String getAdBodyText() {
        return loaded ? "A placeholder ad for " + placementId : null;
    }

    public String getAdCallToAction() {
        return loaded ? "Open" : null;
    }

    public Image getAdCoverImage() {
        return loaded ? new Image(1200, 628) : null;
    }

    public void unregisterView() {
        if (registered != null) registered.setOnClickListener(null);
        registered = null;
    }

    /** Fills the image views with the placeholder image; a click on a clickable view is the ad's click. */
    void register(View view, View image, List<View> clickableViews) {
        registered = view;
        if (image instanceof ImageView) {
            ((ImageView) image).setImageDrawable(new ColorDrawable(Color.rgb(0x43, 0xea, 0xec)));
        }
        for (View clickable : clickableViews) {
            if (clickable != null) {
                clickable.setOnClickListener(v -> {
                    if (listener != null) listener.onAdClicked(this);
                });
            }
        }
        // Reported at registration, whereas Audience Network reports an impression only once the
        // ad is seen on screen.
        if (listener != null) listener.onLoggingImpression(this);
    }

    public static class Image {
        private final int width;
        private final int height;

        Image(int width, int height) {
            this.width = width;
            this.height = height;
        }

        public int getWidth() {
            return width;
        }

        public int getHeight() {
            return height;
        }
    }
}
