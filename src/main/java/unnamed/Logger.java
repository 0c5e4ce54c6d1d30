/*
 * Sends every message to the debug log under the Privacy tag.
 */
package unnamed;

import com.ully.android.DebugLog;

/**
 * Debug log of the privacy page.
 */
final class Logger {
    static void logInfo(String message) {
        DebugLog.log("Privacy", message);
    }
}
