// Stand-in for the maker's unserved utility library com.ully.android: runs each added TickTask repeatedly on its own Handler thread until it is removed.
package com.ully.android;

import android.os.Handler;
import android.os.HandlerThread;

import java.util.HashMap;
import java.util.Map;

public final class TickScheduler {

    private static TickScheduler instance;

    private final Handler handler;
    private final Map<TickTask, Runnable> ticks = new HashMap<>();

    private TickScheduler() {
        HandlerThread thread = new HandlerThread("TickScheduler");
        thread.start();
        handler = new Handler(thread.getLooper());
    }

    public static synchronized TickScheduler getInstance() {
        if (instance == null) {
            instance = new TickScheduler();
        }
        return instance;
    }

    // The first tick comes one interval after adding; adding a task twice has no effect.
    public synchronized void add(final TickTask task) {
        if (task == null || ticks.containsKey(task)) {
            return;
        }
        Runnable tick = new Runnable() {
            @Override
            public void run() {
                if (!isScheduled(task, this)) {
                    return;
                }
                task.onTick();
                synchronized (TickScheduler.this) {
                    if (ticks.get(task) == this) {
                        handler.postDelayed(this, task.getIntervalMs());
                    }
                }
            }
        };
        ticks.put(task, tick);
        handler.postDelayed(tick, task.getIntervalMs());
    }

    public synchronized void remove(TickTask task) {
        Runnable tick = ticks.remove(task);
        if (tick != null) {
            handler.removeCallbacks(tick);
        }
    }

    private synchronized boolean isScheduled(TickTask task, Runnable tick) {
        return ticks.get(task) == tick;
    }
}
