// Stand-in for the mediation SDK com.skrr.ness: one ad unit (id, name, format, renderer config) in a host context.
package com.skrr.ness.data;

import android.content.Context;

import unnamed.AdRequestConfig;

public class AdUnit {
    public static final int BANNER = 1, NATIVE = 2, INTERSTITIAL = 3, REWARDED = 4;

    private final Context context;
    private final String adUnitId;
    private final int format;
    private AdRequestConfig config;

    public AdUnit(Context context, String adUnitId, int format) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.adUnitId = adUnitId;
        this.format = format;
    }

    public String getAdUnitId() { return adUnitId; }

    public String getAdUnitName() { return adUnitId; }

    public int getFormat() { return format; }

    public AdRequestConfig getConfig() { return config; }

    public void setConfig(AdRequestConfig config) { this.config = config; }

    /** The context the ad loads in: the activity it is shown for, else the application. */
    public Context getContext() { return context; }

    public Context getHost() { return getContext(); }

    public String getHostInfo() { return String.valueOf(getContext()); }
}
