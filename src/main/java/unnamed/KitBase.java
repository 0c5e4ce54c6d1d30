/*
 * Logs each reported activity event and activity name at debug level under the Analytics tag.
 */
package unnamed;

import com.ully.android.LogUtil;

/**
 * Base of the app's Fabric kit: it is told of the activities the kit's lifecycle manager reports.
 */
abstract class KitBase {
    void onActivityEvent(String event, String activityName) {
        LogUtil.debug(Analytics.TAG, event, ": ", activityName);
    }
}
