/*
 * Writes the reason as text to the debug log with a fixed tag. A null reason is logged as null.
 */
package unnamed;

import com.ully.android.DebugLog;

/**
 * Logs why an ad network can't serve.
 */
final class ErrorReporter {
    static void report(Object reason) {
        DebugLog.log("ErrorReporter", "network unavailable: ", String.valueOf(reason));
    }
}
