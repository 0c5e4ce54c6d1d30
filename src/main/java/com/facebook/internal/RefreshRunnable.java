/*
 * Tells every registered refresh listener that a refresh happened, then reopens RefreshListeners
 * for the next request.
 */
package com.facebook.internal;

import java.util.Iterator;

final class RefreshRunnable implements Runnable {
    /**
     * 运行方法.
     */
    @Override
    public void run() {
        try {
            Iterator<RefreshListener> iterator = RefreshListeners.listeners
                                            .iterator();

            while (iterator.hasNext()) {
                RefreshListener listener = iterator.next();
                listener.onRefreshed(true);
            }
        } finally  {
            // The flag is cleared in finally, so a listener that throws cannot block every later
            // refresh.
            RefreshListeners.pending.set(false);
        }
    }
}
