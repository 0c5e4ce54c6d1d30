/*
 * Eagerly created singleton that holds the application context and a reporting callback and starts
 * AppsFlyer tracking. The constructor builds the conversion listener, so it already exists when
 * init passes it to AppsFlyer, starts tracking against the given Application and turns debug
 * logging off. setListener only stores the callback in a package-visible field.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

import com.appsflyer.AppsFlyerConversionListener;
import com.appsflyer.AppsFlyerLib;
import com.coby.wheel.WheelDecoder;

public class AnalyticsManager {

    public static final String TAG = WheelDecoder.decode("");
    private static final String DEV_KEY = WheelDecoder.decode("");

    private static AnalyticsManager instance = new AnalyticsManager();

    ReportingCallback listener;
    Context context;

    private AppsFlyerConversionListener conversionListener;

    private AnalyticsManager() {
        createListeners();
    }

    private void createListeners() {
        conversionListener = new ReferrerListener(this);
    }

    public static void init(Application application, Context context) {
        // The application context is stored rather than the one passed in, so the singleton never
        // holds an Activity.
        instance.context = context.getApplicationContext();
        AppsFlyerLib.getInstance().init(DEV_KEY, instance.conversionListener, instance.context);
        AppsFlyerLib.getInstance().startTracking(application, DEV_KEY);
        AppsFlyerLib.getInstance().setDebugLog(false);
    }

    public static void setListener(ReportingCallback listener) {
        instance.listener = listener;
    }

}
