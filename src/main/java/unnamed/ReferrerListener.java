/*
 * Receives AppsFlyer install attribution, stores it in EventValues and posts the report to the
 * main thread; a failure is only logged.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.appsflyer.AppsFlyerConversionListener;
import com.ully.android.LogUtil;

import java.util.Map;

/**
 * Receives the install's attribution and has the manager's listener report it on the main thread.
 */
class ReferrerListener implements AppsFlyerConversionListener {
    final AnalyticsManager owner;

    ReferrerListener(AnalyticsManager owner) {
        this.owner = owner;
    }

    @Override
    public void onInstallConversionDataLoaded(Map<String, String> data) {
        EventValues.set(data);
        // A Handler on the main looper moves the report onto the main thread, whatever thread the
        // SDK called back on.
        new Handler(Looper.getMainLooper()).post(new AttributionReportRunnable(this));
    }

    @Override
    public void onInstallConversionFailure(String error) {
        LogUtil.debug(AnalyticsManager.TAG, "attribution failed: ", error);
    }
}
