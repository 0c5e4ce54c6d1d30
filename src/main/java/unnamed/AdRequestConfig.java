/*
 * The fields are public and start null. setRenderer returns this, so it can be chained straight
 * after construction.
 */
package unnamed;

import android.location.Location;

import com.mopub.nativeads.MoPubAdRenderer;
import com.mopub.nativeads.RequestParameters;

import java.util.EnumSet;

/**
 * How a native unit asks for and draws its ad.
 */
public class AdRequestConfig {
    public String keywords;
    public MoPubAdRenderer adRenderer;
    public EnumSet<RequestParameters.NativeAdAsset> assets;
    public Location location;

    public AdRequestConfig setRenderer(MoPubAdRenderer renderer) {
        this.adRenderer = renderer;
        return this;
    }
}
