/*
 * On each broadcast it checks the connection again through the monitor and stores the result in
 * the monitor's shared connected flag. The listener is called only when that flag changes, so a
 * repeated broadcast with no change stays silent.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/** Tells the monitor's listener when the connection comes or goes. */
class ConnectivityReceiver extends BroadcastReceiver {
    private final NetworkMonitor monitor;

    ConnectivityReceiver(NetworkMonitor monitor) {
        this.monitor = monitor;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        boolean wasConnected = monitor.connected;
        monitor.connected = monitor.isNetworkConnected(context);
        if (wasConnected != monitor.connected) {
            monitor.listener.onConnectivityChanged(monitor.connected);
        }
    }
}
