package exer.code.base;

import android.app.Application;
import android.content.Context;

import unnamed.ConfigManager;

public class AppApplication extends Application {
    private static AppApplication instance;

    // Manifest receivers may be built before onCreate, and read the instance in their static setup.
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        instance = this;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        ConfigManager.getInstance().init(this);
    }

    public static AppApplication getInstance() {
        return instance;
    }

    public static Context getContext() {
        return instance;
    }

    public static Context getAppContext() {
        return instance;
    }
}
