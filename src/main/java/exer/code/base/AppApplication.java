/*
 * Holds the one Application object in a static field, set as early as attachBaseContext, and all
 * three getters return that field. At start it sets up ConfigManager with this context. It then
 * attaches a MessageController to config page 1200 before the last registration call.
 */
package exer.code.base;

import android.app.Application;
import android.content.Context;

import com.evronia.tikit.message.MessageController;

import unnamed.ConfigManager;

public class AppApplication extends Application {
    private static AppApplication instance;
    /** The remote-config page that holds the scheduled message. */
    private static final int MESSAGE_PAGE = 1200;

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
        // With package a.b the actions become a.b.message.CLICK and a.b.message.DELETE, so each
        // app gets its own action names.
        ConfigManager.getInstance().addListener(MESSAGE_PAGE, new MessageController(this, MESSAGE_PAGE,
                getPackageName() + ".message.CLICK", getPackageName() + ".message.DELETE"), true);
        com.mopub.a.d.register(this);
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
