/*
 * Graph request callback that logs the same app-events message under AppIndexer's tag on
 * completion, without looking at the response.
 */
package unnamed;

import com.facebook.GraphResponse;
import com.facebook.LoggingBehavior;

final class AppIndexCallback implements com.facebook.GraphRequest.Callback {
    AppIndexCallback() {
    }

    @Override
    public void onCompleted(GraphResponse graphResponse) {
        com.facebook.internal.Logger.log(LoggingBehavior.APP_EVENTS, AppIndexer.logTag, "App index sent to FB!");
    }
}
