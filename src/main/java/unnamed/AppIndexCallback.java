package unnamed;

import com.facebook.GraphResponse;
import com.facebook.LoggingBehavior;

final class AppIndexCallback implements com.facebook.JD2osn {
    AppIndexCallback() {
    }

    @Override
    public void MHQuI7(GraphResponse graphResponse) {
        com.facebook.internal.Logger.log(LoggingBehavior.APP_EVENTS, AppIndexer.logTag, "App index sent to FB!");
    }
}
