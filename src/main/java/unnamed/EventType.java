/*
 * Each constant holds the key under which its value sits in the attribution map that EventValues
 * reads.
 */
package unnamed;

/**
 * The attribution values reported, with their keys in the attribution data.
 */
public enum EventType {
    FIRST("af_status"), SECOND("media_source"), THIRD("campaign"), FOURTH("af_channel");

    final String key;

    EventType(String key) {
        this.key = key;
    }
}
