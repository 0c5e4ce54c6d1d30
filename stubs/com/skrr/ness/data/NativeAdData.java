// Stand-in for the mediation SDK com.skrr.ness: a mediated native ad request; a load answers the reporter at once with a placeholder ad.
package com.skrr.ness.data;

import unnamed.AdReporter;
import unnamed.AdRequestConfig;

public class NativeAdData {
    final String adUnitId;
    final AdReporter reporter;
    boolean enabled;
    boolean facebookEnabled;
    String adSource, placementId, appId, appKey, extras;
    int adCount;
    long timeout, refreshInterval;
    AdRequestConfig rendererConfig;
    private boolean loaded;

    NativeAdData(String adUnitId, AdReporter reporter) {
        this.adUnitId = adUnitId;
        this.reporter = reporter;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void load() {
        loaded = enabled;
        if (reporter != null) reporter.onNativeAdResult(adUnitId, loaded);
    }
}
