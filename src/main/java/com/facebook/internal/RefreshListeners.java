/*
 * Shares one listener list and one pending flag between requestRefresh and RefreshRunnable. A
 * request posts the runnable to the main thread only when no run is pending, and the runnable
 * clears the flag when it ends.
 */
package com.facebook.internal;

import android.os.Handler;
import android.os.Looper;

import java.util.Collection;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The listeners told of a refresh; a refresh asked for while one is pending runs once.
 */
final class RefreshListeners {
    /**
     * Copy-on-write, so the main-thread loop never fails when listeners are added or removed from
     * another thread while it runs.
     */
    static final Collection<RefreshListener> listeners = new CopyOnWriteArrayList<>();
    static final AtomicBoolean pending = new AtomicBoolean(false);

    static void requestRefresh() {
        // Only the caller that flips the flag from false to true posts. Requests made before the
        // run finishes are folded into it.
        if (pending.compareAndSet(false, true)) {
            new Handler(Looper.getMainLooper()).post(new RefreshRunnable());
        }
    }
}
