package unnamed;

import android.app.Activity;
import android.content.Context;

public class Analytics {

    private Analytics() {
    }

    /**
     * Named events from the screens.
     */
    public static final class EventLogger {

        private EventLogger() {
        }

        public static void logEvent(Context context, String name) {
            Analytics2.getInstance().event(name).send();
        }

        /**
         * Asked before the activity closes; true would mean something took the close over. The
         * event is logged and the close goes on.
         */
        public static boolean handle(Activity activity, String name) {
            logEvent(activity, name);
            return false;
        }
    }
}
