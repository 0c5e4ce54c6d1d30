/*
 * Static helpers that each send one named analytics event, some with a value such as an id, a day
 * or a count. Events without values go through send; the rest build the event, put their fields
 * and send it. Method names and event names do not always match, and the event name string is what
 * reaches analytics.
 */
package unnamed;

/**
 * Events of the home, plan, workout, report, settings and reminder screens.
 */
public final class ReportTracker {

    /**
     * Private constructor: the class is used only through its static methods.
     */
    private ReportTracker() {
    }

    public static void trackCompletedDays(int days) {
        Analytics.getInstance().event("home_completed_days").put("days", days).send();
    }

    public static void trackSettingClick() {
        send("home_setting_click");
    }

    public static void trackStatisticClick() {
        send("home_statistic_click");
    }

    public static void trackVipClick() {
        send("home_vip_click");
    }

    public static void trackDayStart(ScheduleItem item) {
        // Sends the item's day, not an id.
        Analytics.getInstance().event("day_start").put("day", item.getDay()).send();
    }

    /**
     * A day picked on the report's calendar.
     */
    public static void trackDayPicked() {
        send("report_day_picked");
    }

    public static void onFinishShown() {
        send("finish_shown");
    }

    public static void onCloseClicked() {
        send("finish_close");
    }

    public static void logStartTraining(Training training, int from) {
        // from is sent as given; the callers choose its values.
        Analytics.getInstance().event("training_start").put("training", training.getId()).put("from", from).send();
    }

    public static void logTrainingClick(Training training) {
        Analytics.getInstance().event("training_click").put("training", training.getId()).send();
    }

    public static void logFeedbackClick() {
        send("setting_feedback_click");
    }

    public static void logRateClick() {
        send("setting_rate_click");
    }

    public static void logPrivacyClick() {
        send("setting_privacy_click");
    }

    public static void logReminderEnabled(ReminderItem item) {
        // Sends only the reminder id, not its enabled state.
        Analytics.getInstance().event("reminder_enabled").put("reminder", item.getId()).send();
    }

    public static void logReminderDeleted() {
        send("reminder_deleted");
    }

    /**
     * A training shown (mode 1) or started (mode 2) from its info screen.
     */
    public static void reportTrainingInfo(Training training, int mode) {
        // mode is sent as given, with no check that it is 1 or 2.
        Analytics.getInstance().event("training_info").put("training", training.getId()).put("mode", mode).send();
    }

    /**
     * A training playing in the workout.
     */
    public static void reportTrainingPlay(Training training) {
        Analytics.getInstance().event("training_play").put("training", training.getId()).send();
    }

    public static void reportSkip() {
        send("training_skip");
    }

    public static void reportStart() {
        send("training_ready_start");
    }

    public static void reportReminderSaved(ReminderItem item) {
        Analytics.getInstance().event("reminder_saved").put("reminder", item.getId()).send();
    }

    public static void reportShown(ReminderItem item) {
        Analytics.getInstance().event("reminder_shown").put("reminder", item.getId()).send();
    }

    public static void reportClicked(ReminderItem item) {
        Analytics.getInstance().event("reminder_clicked").put("reminder", item.getId()).send();
    }

    public static void reportDeleted() {
        // Sends reminder_swiped, a different event from the reminder_deleted that
        // logReminderDeleted sends.
        send("reminder_swiped");
    }

    private static void send(String name) {
        // Every event sent here has no extra fields.
        Analytics.getInstance().event(name).send();
    }
}
