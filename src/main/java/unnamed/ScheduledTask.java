/*
 * A TimerTask whose scheduler field stays null until attach sets it.
 */
package unnamed;

import java.util.TimerTask;

/**
 * A task a {@link TimerScheduler} runs; it knows its scheduler.
 */
public abstract class ScheduledTask extends TimerTask {
    TimerScheduler scheduler;

    void attach(TimerScheduler scheduler) {
        this.scheduler = scheduler;
    }
}
