/*
 * Records whether the default data has been created. The flag reads false until
 * markDefaultDataCreated stores true in PrefStore.
 */
package unnamed;

import exer.code.base.AppApplication;

public class AppSettings {
    private static final AppSettings instance = new AppSettings();

    public static AppSettings getInstance() {
        return instance;
    }

    public boolean isDefaultDataCreated() {
        return new PrefStore(AppApplication.getContext()).getBoolean("key_default_data_created", false);
    }

    public void markDefaultDataCreated() {
        new PrefStore(AppApplication.getContext()).putBoolean("key_default_data_created", true);
    }
}
