/*
 * Deferred app event: run creates an AppEventsLogger for the Facebook SDK's application context
 * and logs the stored event name and parameters with it.
 */
package unnamed;

import android.os.Bundle;

import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsLogger;

class LogEventTask implements Runnable {
    final String eventName;
    final Bundle params;

    final EventOwner owner;

    LogEventTask(EventOwner owner, String eventName, Bundle params) {
        this.owner = owner;
        this.eventName = eventName;
        this.params = params;
    }

    @Override
    public void run() {
        AppEventsLogger.newLogger(FacebookSdk.getApplicationContext()).logEvent(this.eventName, this.params);
    }
}
