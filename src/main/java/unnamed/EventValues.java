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
        data = values != null ? new HashMap<>(values) : new HashMap<String, String>();
    }

    public static String getValue1() {
        return data.get(EventType.FIRST.key);
    }

    public static String getValue2() {
        return data.get(EventType.SECOND.key);
    }

    public static String getValue3() {
        return data.get(EventType.THIRD.key);
    }

    public static String getValue4() {
        return data.get(EventType.FOURTH.key);
    }
}
