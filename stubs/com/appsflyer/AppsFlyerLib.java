// Stand-in for the AppsFlyer attribution SDK (an ad attribution service): keeps its setup; no attribution service answers here.
package com.appsflyer;

import android.app.Application;
import android.content.Context;
import android.util.Log;

public class AppsFlyerLib {
    private static final AppsFlyerLib instance = new AppsFlyerLib();

    private String devKey;
    private AppsFlyerConversionListener listener;
    private boolean debugLog;

    public static AppsFlyerLib getInstance() {
        return instance;
    }

    public AppsFlyerLib init(String devKey, AppsFlyerConversionListener listener, Context context) {
        this.devKey = devKey;
        this.listener = listener;
        return this;
    }

    public void startTracking(Application application, String devKey) {
        // Unlike AppsFlyer's SDK, the listener given to init is never called.
        Log.d("AppsFlyerLib", "tracking started (stand-in, no attribution service)");
    }

    // Switches the SDK's debug log.
    public void setDebugLog(boolean enabled) {
        debugLog = enabled;
    }
}
