/*
 * Callback run on the main thread after a refresh; RefreshRunnable always passes true.
 */
package com.facebook.internal;

/**
 * Hears that its state was refreshed.
 */
interface RefreshListener {
    void onRefreshed(boolean refreshed);
}
