/*
 * Holds the latest attribution map and reads the four EventType keys from it. set replaces the
 * whole map with a copy, so later changes to the caller's map are not seen. Because the field is
 * volatile, readers get either the old map or the new one.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * The install's attribution data, as the attribution service last delivered it.
 */
public final class EventValues {
    private static volatile Map<String, String> data = new HashMap<>();

    private EventValues() {
    }

    static void set(Map<String, String> values) {
        // A null map becomes an empty one, so every getter then returns null.
        data = values != null ? new HashMap<>(values) : new HashMap<String, String>();
    }

    public static String getStatus() {
        return data.get(EventType.FIRST.key);
    }

    public static String getMediaSource() {
        return data.get(EventType.SECOND.key);
    }

    public static String getCampaign() {
        return data.get(EventType.THIRD.key);
    }

    public static String getChannel() {
        return data.get(EventType.FOURTH.key);
    }
}
