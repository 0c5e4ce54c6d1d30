/*
 * Static helpers that each send one named Analytics event for the step counter. Plain events go
 * through send. The others attach one value, such as a step count, a state code or a goal string,
 * under a fixed key. The private constructor stops anyone making an instance.
 */
package unnamed;

import android.content.Context;

/**
 * Events of the step counter's service, screens and dialog.
 */
public final class StepNotifier {

    private StepNotifier() {
    }

    /**
     * On the app's first start.
     */
    public static void setup(Context context) {
        // The context is not used; only the event is sent.
        send("step_setup");
    }

    public static void onServiceStarted() {
        send("step_service_started");
    }

    public static void onStepCompleted() {
        send("step_goal_completed");
    }

    public static void onDayChanged(int steps) {
        Analytics.getInstance().event("step_day_changed").put("steps", steps).send();
    }

    /**
     * 1 off, 2 on.
     */
    public static void notifyServiceState(int state) {
        Analytics.getInstance().event("step_service_state").put("state", state).send();
    }

    public static void notifyNotificationState(int state) {
        Analytics.getInstance().event("step_notification_state").put("state", state).send();
    }

    /**
     * 1 below the goal, 2 goal reached.
     */
    public static void notifyStart(int state) {
        Analytics.getInstance().event("step_start").put("state", state).send();
    }

    public static void notifyEnter(int from) {
        Analytics.getInstance().event("step_enter").put("from", from).send();
    }

    public static void notifyCongrats() {
        send("step_congrats");
    }

    public static void notifyGoalDialog() {
        send("step_goal_dialog");
    }

    public static void notifyDialogShown() {
        send("step_objective_shown");
    }

    /**
     * "old, new" goal.
     */
    public static void notifySaved(String goals) {
        // goals is sent just as given; the old and new values are not parsed here.
        Analytics.getInstance().event("step_objective_saved").put("goals", goals).send();
    }

    public static void notifyCancelled() {
        send("step_objective_cancelled");
    }

    /**
     * Only sends the settings-open event; it opens no screen.
     */
    public static void start() {
        send("step_settings_open");
    }

    /**
     * Likewise only sends an event; no notification is touched here.
     */
    public static void refresh() {
        send("step_notification_refresh");
    }

    /**
     * Used by every event that has no extra value; Analytics is reached through its singleton on
     * each call.
     */
    private static void send(String name) {
        Analytics.getInstance().event(name).send();
    }
}
