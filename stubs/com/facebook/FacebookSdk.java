// Stand-in for the Facebook SDK (ad attribution and app events): gives the app's context.
package com.facebook;

import android.content.Context;

import com.ully.android.ContextHolder;

public final class FacebookSdk {
    private FacebookSdk() {
    }

    public static Context getApplicationContext() {
        // Skips the initialization check that Facebook's SDK makes here.
        return ContextHolder.getContext();
    }
}
