/*
 * Settings a collector reads: an enabled flag, a name, a key and integer values.
 */
package unnamed;

public interface CollectorSettings {

    boolean isEnabled();

    int getInt(String key, int defaultValue);

    String getName();

    String getKey();

}
