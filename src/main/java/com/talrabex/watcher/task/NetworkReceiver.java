package com.talrabex.watcher.task;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Follows the connectivity broadcasts: a connection lets the manager send what is stored, a loss
 * stops scheduling and clears the back-off.
 */
class NetworkReceiver extends BroadcastReceiver {
    private final TaskManager manager;

    NetworkReceiver(TaskManager manager) {
        this.manager = manager;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        manager.networkOk = info != null && info.isConnected();
        if (manager.networkOk) {
            manager.flush();
        } else {
            manager.clearBackoff();
        }
    }
}
