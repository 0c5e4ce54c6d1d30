// Stand-in for the MoPub SDK (an ad service): what a native request asks for.
package com.mopub.nativeads;

import android.location.Location;

import java.util.EnumSet;

public class RequestParameters {
    public enum NativeAdAsset { TITLE, TEXT, CALL_TO_ACTION_TEXT, MAIN_IMAGE, ICON_IMAGE, STAR_RATING }

    String keywords;
    Location location;
    EnumSet<NativeAdAsset> assets;

    public static class Builder {
        private final RequestParameters params = new RequestParameters();

        public Builder keywords(String keywords) { params.keywords = keywords; return this; }

        public Builder location(Location location) { params.location = location; return this; }

        public Builder desiredAssets(EnumSet<NativeAdAsset> assets) { params.assets = assets; return this; }

        public RequestParameters build() { return params; }
    }
}
