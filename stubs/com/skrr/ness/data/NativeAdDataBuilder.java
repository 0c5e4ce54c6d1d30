// Stand-in for the mediation SDK com.skrr.ness: builds a NativeAdData.
package com.skrr.ness.data;

import android.content.Context;

import unnamed.AdReporter;
import unnamed.AdRequestConfig;

public class NativeAdDataBuilder {
    private final NativeAdData data;

    public NativeAdDataBuilder(Context context, String adUnitId, AdReporter reporter) {
        data = new NativeAdData(adUnitId, reporter);
    }

    public NativeAdDataBuilder setEnabled(boolean enabled) { data.enabled = enabled; return this; }

    public NativeAdDataBuilder setFacebookEnabled(boolean enabled) { data.facebookEnabled = enabled; return this; }

    public NativeAdDataBuilder setAdSource(String source) { data.adSource = source; return this; }

    public NativeAdDataBuilder setPlacementId(String id) { data.placementId = id; return this; }

    public NativeAdDataBuilder setAppId(String id) { data.appId = id; return this; }

    public NativeAdDataBuilder setAppKey(String key) { data.appKey = key; return this; }

    public NativeAdDataBuilder setAdCount(int count) { data.adCount = count; return this; }

    public NativeAdDataBuilder setTimeout(long ms) { data.timeout = ms; return this; }

    public NativeAdDataBuilder setRefreshInterval(long ms) { data.refreshInterval = ms; return this; }

    public NativeAdDataBuilder setRendererConfig(AdRequestConfig config) { data.rendererConfig = config; return this; }

    public NativeAdDataBuilder setExtras(String extras) { data.extras = extras; return this; }

    public NativeAdData build() { return data; }
}
