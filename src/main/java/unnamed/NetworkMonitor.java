/*
 * Ties a connectivity broadcast receiver to a Glide lifecycle: onStart registers it and records
 * the current state in connected, onStop unregisters it, and onDestroy does nothing. The
 * registered flag makes repeated starts or stops harmless. The receiver is built with this
 * monitor, and listener and connected are package-visible so it can reach them.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.bumptech.glide.manager.ConnectivityMonitor.ConnectivityListener;
import com.bumptech.glide.manager.LifecycleListener;

/**
 * 网络监听
 */
class NetworkMonitor implements LifecycleListener {
    final ConnectivityListener listener;
    boolean connected;
    private final Context context;
    private boolean registered;//注册
    /**
     * 网络监听者
     */
    private final BroadcastReceiver receiver = new ConnectivityReceiver(this);

    public NetworkMonitor(Context context, ConnectivityListener listener) {
        // The application context is kept, so the registration does not hold on to the caller's
        // activity.
        this.context = context.getApplicationContext();
        this.listener = listener;
    }

    /**
     * 注册
     */
    private void register() {
        if (!registered) {
            // Read before registering, so connected holds the real state before the first
            // broadcast arrives.
            connected = isNetworkConnected(context);/*获取状态*/
            context.registerReceiver(receiver, new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE")/*动作变化*/);
            registered = true;
        }
    }

    /**
     * 解除注册
     */
    private void unregister() {
        if (registered) {
            context.unregisterReceiver(receiver);
            registered = false;
        }
    }

    final boolean isNetworkConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = cm.getActiveNetworkInfo();
        // No active network counts as disconnected.
        return networkInfo != null && networkInfo.isConnected();
    }

    @Override
    public void onStart() {
        register();
    }

    @Override
    public void onStop() {
        unregister();
    }

    @Override
    public void onDestroy() {

    }
}
