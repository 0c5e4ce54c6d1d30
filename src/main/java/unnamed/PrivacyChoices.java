/*
 * Static flags for the privacy choices, plus a call that records a privacy-link event. The flags
 * are volatile, so a change made on one thread is seen on others.
 */
package unnamed;

import android.content.Context;

import com.ully.android.EventRecorder;

/**
 * The user's privacy choices (tracking, reporting, logging) and the count of policy-link clicks.
 */
final class PrivacyChoices {
    static volatile boolean trackingEnabled;
    static volatile boolean reportingEnabled;
    static volatile boolean loggingEnabled;

    static void track(Context context) {
        // Each call records one privacy_link event with the value true.
        EventRecorder.record(context, "privacy_link", true);
    }

    static void setTrackingEnabled(boolean enabled) {
        trackingEnabled = enabled;
    }

    static void setReportingEnabled(boolean enabled) {
        reportingEnabled = enabled;
    }

    static void setLoggingEnabled(boolean enabled) {
        loggingEnabled = enabled;
    }
}
