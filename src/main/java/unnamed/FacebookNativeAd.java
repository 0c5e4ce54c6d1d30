/*
 * Wraps a Facebook native ad and sets its style by type: a NativeBannerAd becomes fb_native_banner
 * and any other ad becomes fb_native. destroy releases the SDK ad.
 */
package unnamed;

import com.facebook.ads.NativeAdBase;
import com.skrr.ness.data.AdStyle;

/**
 * A loaded Facebook native or native banner ad; it shows by being bound into a view.
 */
public class FacebookNativeAd extends AdData<NativeAdBase> {

    public FacebookNativeAd(NativeAdBase ad) {
        this.adObject = ad;
        this.style = ad instanceof com.facebook.ads.NativeBannerAd ? AdStyle.fb_native_banner : AdStyle.fb_native;
    }

    @Override
    public void destroy() {
        adObject.destroy();
    }
}
