package unnamed;

/**
 * The tracker ConfigManager installs; it keeps EventTracker's handling.
 */
public class DefaultEventTracker extends EventTracker {
}
