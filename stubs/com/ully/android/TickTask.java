// Stand-in for the maker's unserved utility library com.ully.android: a task that TickScheduler calls back at a fixed interval.
package com.ully.android;

public abstract class TickTask {

    private final long intervalMs;

    public TickTask(long intervalMs) {
        this.intervalMs = Math.max(1L, intervalMs);
    }

    public final long getIntervalMs() {
        return intervalMs;
    }

    // Called on the TickScheduler thread, not the main thread.
    public abstract void onTick();
}
