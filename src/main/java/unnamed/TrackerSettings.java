/*
 * Process-wide singleton whose session timeout is fixed at 30000 ms, the gap SessionTracker
 * compares against.
 */
package unnamed;

/**
 * Settings of the activity trackers.
 */
public class TrackerSettings {
    private static final TrackerSettings instance = new TrackerSettings();

    public static TrackerSettings getInstance() {
        return instance;
    }

    /**
     * Back in the app within this time, the user is still in the same session.
     */
    public long getSessionTimeout() {
        return 30000;
    }
}
