/*
 * Passes each message unchanged to Logger.logInfo as an info line.
 */
package unnamed;

/**
 * Debug log of the privacy page's close button.
 */
final class DesktopLog {
    static void logInfo(String message) {
        Logger.logInfo(message);
    }
}
