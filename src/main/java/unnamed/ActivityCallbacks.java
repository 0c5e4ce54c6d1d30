/*
 * Contract for activity resume and stop events, context delivery, and a readiness query.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

public interface ActivityCallbacks {
    boolean isReady();

    void onActivityResumed(Activity activity);

    void onActivityStopped(Activity activity);

    void onContextReady(Context context);
}
