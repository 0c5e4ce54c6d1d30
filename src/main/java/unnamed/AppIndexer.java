/*
 * Holds only the log tag; the private constructor blocks instances.
 */
package unnamed;

/**
 * The app-index report to Facebook; AppIndexCallback logs its answer under this tag.
 */
final class AppIndexer {
    static final String logTag = "AppIndexer";

    private AppIndexer() {
    }
}
