package com.facebook.internal;

import android.content.Context;

import com.ully.android.ContextHolder;

/**
 * The ad layer's settings: the application context, the config page of the Facebook native switch
 * (none while below 1) and whether ads load in test mode.
 */
public final class MHQuI7 {
    public static int plsW8K;
    private static final MHQuI7 settings = new MHQuI7();

    public boolean NX2Wl;

    public static Context UiAgKj() {
        return ContextHolder.getContext();
    }

    public static MHQuI7 GI5Ql1() {
        return settings;
    }
}
