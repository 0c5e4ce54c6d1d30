// Stand-in for the AppsFlyer attribution SDK (an ad attribution service): told of the install's attribution data.
package com.appsflyer;

import java.util.Map;

public interface AppsFlyerConversionListener {
    void onInstallConversionDataLoaded(Map<String, String> data);

    void onInstallConversionFailure(String error);
}
