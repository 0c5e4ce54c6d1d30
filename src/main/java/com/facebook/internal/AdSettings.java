/*
 * Gives the ad code one place for the application context, held by ContextHolder, plus a shared
 * settings instance and a static page number.
 */
package com.facebook.internal;

import android.content.Context;

import com.ully.android.ContextHolder;

/**
 * The ad layer's settings: the application context, the config page of the Facebook native switch
 * (none while below 1) and whether ads load in test mode.
 */
public final class AdSettings {
    /**
     * Starts at 0, which means no page until something sets it.
     */
    public static int facebookNativePage;
    /**
     * Created eagerly at class load, so getInstance always returns the same object and its
     * testMode starts false.
     */
    private static final AdSettings settings = new AdSettings();

    public boolean testMode;

    public static Context getContext() {
        return ContextHolder.getContext();
    }

    public static AdSettings getInstance() {
        return settings;
    }
}
