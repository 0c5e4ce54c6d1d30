/*
 * Contract for a configuration source with a version range, settings, an enabled flag and a
 * key/value pair.
 */
package unnamed;

public interface ConfigProvider {

    int getMaxVersion();

    int getMinVersion();

    ProviderSettings getSettings();

    void putSetting(String key, String value);

    boolean isEnabled();

    String getKey();

    String getValue();
}
