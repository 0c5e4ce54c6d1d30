// Stand-in for Fabric (an attribution and crash service): its activity lifecycle manager.
package io.fabric.sdk.android;

import android.app.Application;
import android.content.Context;

public class MHQuI7 {
    private final Application application;

    public MHQuI7(Context context) {
        this.application = (Application) context.getApplicationContext();
    }

    // Registers the callbacks with the application.
    public boolean MHQuI7(NX2Wl callbacks) {
        if (application == null) {
            return false;
        }
        application.registerActivityLifecycleCallbacks(callbacks);
        return true;
    }
}
