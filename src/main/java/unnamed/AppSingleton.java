/*
 * Keeps one process-wide instance holding the application context, created on the first
 * getInstance call; later calls return that same instance and ignore their argument.
 */
package unnamed;

import android.content.Context;

/**
 * Application单例的管理类.
 */
public final class AppSingleton {

    public Context appContext;
    private static AppSingleton instance;

    private AppSingleton(Context ctx) {
        appContext = ctx.getApplicationContext();
    }

    private static synchronized AppSingleton obtain(Context ctx) {
        if (instance == null) {
            instance = new AppSingleton(ctx);
        }
        return instance;
    }

    public static AppSingleton getInstance(Context ctx) {
        return obtain(ctx);
    }

}
