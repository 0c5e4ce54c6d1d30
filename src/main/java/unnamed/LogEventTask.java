package unnamed;

import android.os.Bundle;

import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsLogger;

class LogEventTask implements Runnable {
    final String eventName;
    final Bundle params;

    final EventOwner target;

    LogEventTask(EventOwner sender, String eventName, Bundle params) {
        this.target = sender;
        this.eventName = eventName;
        this.params = params;
    }

    @Override
    public void run() {
        AppEventsLogger.newLogger(FacebookSdk.getApplicationContext()).logEvent(this.eventName, this.params);
    }
}
