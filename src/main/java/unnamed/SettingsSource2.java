package unnamed;

public interface SettingsSource2 {

    boolean isEnabled();

    int getInt(String key, int i);

    String getName();

    String getKey();

}
