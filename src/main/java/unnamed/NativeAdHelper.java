/*
 * Builds a native ad request from a NativeAdConfig and starts loading it. loadNativeAd copies the
 * config's fields into a NativeAdDataBuilder and asks isFacebookFirstEnabled whether to set the
 * Facebook flag. It then adds a renderer built from the config's view ids and calls load.
 * isFacebookFirstEnabled reads a FacebookFirstSwitch resource from the ConfigManager singleton for
 * the page number in AdSettings.facebookNativePage and logs its decision.
 */
package unnamed;

import android.content.Context;

import com.mopub.nativeads.MoPubStaticNativeAdRenderer;
import com.mopub.nativeads.ViewBinder;
import com.evronia.tikit.StringDecoder;
import com.skrr.ness.data.NativeAdData;
import com.skrr.ness.data.NativeAdDataBuilder;
import com.ully.android.LogUtil;

public class NativeAdHelper {

    public static void loadNativeAd(Context context, NativeAdConfig nativeAd, AdReporter adReporter) {
        NativeAdDataBuilder builder = new NativeAdDataBuilder(context, nativeAd.getAdUnitId(), adReporter);
        // Placement id, app id and app key are turned into strings by concatenation, so a null
        // value becomes the text null.
        NativeAdData adData = builder
                .setEnabled(true)
                .setFacebookEnabled(isFacebookFirstEnabled())
                .setAdSource(nativeAd.getAdSource())
                .setPlacementId("" + nativeAd.getPlacementId())
                .setAppId("" + nativeAd.getAppId())
                .setAppKey("" + nativeAd.getAppKey())
                .setAdCount(nativeAd.getAdCount())
                .setTimeout(nativeAd.getTimeout())
                .setRefreshInterval(nativeAd.getRefreshInterval())
                .setRendererConfig(buildNativeRenderer(nativeAd.getRenderLayout()))
                .setExtras(nativeAd.getExtras())
                .build();
        // Loading starts at once, and the built data is not returned to the caller.
        adData.load();
    }


    public static boolean isFacebookFirstEnabled() {
        // A page number of zero or below skips the lookup and yields false.
        if (com.facebook.internal.AdSettings.facebookNativePage > 0) {
            com.facebook.internal.FacebookFirstSwitch facebookFirst = ConfigManager.getInstance()
                    .getResource(com.facebook.internal.AdSettings.facebookNativePage, com.facebook.internal.FacebookFirstSwitch.class);
            // A missing resource, or one whose isEnabled is false, falls through to the false
            // branch.
            if (facebookFirst != null) {
                if (facebookFirst.isEnabled()) {
                    LogUtil.log(StringDecoder.decode(""), StringDecoder.decode(""));
                    return true;
                }
            }
        }
        // Reached whenever the switch is not confirmed on; this log line ends with the page
        // number.
        LogUtil.log(StringDecoder.decode(""), StringDecoder.decode("") + com.facebook.internal.AdSettings.facebookNativePage);
        return false;
    }

    /**
     * Returns null when no view ids are given. Otherwise it returns a config holding a MoPub
     * static renderer bound to the layout and to its icon, main image, title, text and
     * call-to-action view ids.
     */
    private static AdRequestConfig buildNativeRenderer(NativeViewIds render) {
        return render == null ? null : new AdRequestConfig().setRenderer(new MoPubStaticNativeAdRenderer(
                new ViewBinder.Builder(render.layoutId)
                        .iconImageId(render.iconImageId)
                        .mainImageId(render.mainImageId)
                        .titleId(render.titleId)
                        .textId(render.textId)
                        .callToActionId(render.callToActionId)
                        .build()
        ));
    }
}
