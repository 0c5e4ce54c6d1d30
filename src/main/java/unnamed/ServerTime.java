/*
 * Process-wide holder that stores the server clock minus the device clock, in milliseconds, in
 * private preferences. init must run first; until then setServerTime drops the value.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps the difference between the config server's clock and this device's.
 */
public class ServerTime {
    private static final ServerTime instance = new ServerTime();
    private SharedPreferences prefs;

    public static ServerTime getInstance() {
        return instance;
    }

    public void init(Context context) {
        prefs = context.getSharedPreferences("server_time", Context.MODE_PRIVATE);
    }

    // 0 means the answer held no time.
    public void setServerTime(long serverTime) {
        if (serverTime > 0 && prefs != null) {
            // A server clock 5000 ms ahead stores 5000; apply writes asynchronously.
            prefs.edit().putLong("offset", serverTime - System.currentTimeMillis()).apply();
        }
    }
}
