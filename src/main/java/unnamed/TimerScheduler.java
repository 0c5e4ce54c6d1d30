/*
 * Runs one ScheduledTask on a daemon Timer after a delay and keeps a pause flag that is read and
 * written under a lock.
 */
package unnamed;

import com.skrr.ness.data.AdStyle;

import java.util.Timer;

public class TimerScheduler {
    private AdStyle style;
    private Timer timer;
    private long delay;
    private byte[] lock = new byte[0];
    private boolean paused = false;
    private Object payload = null;

    public TimerScheduler(AdStyle adStyle) {
        this.style = adStyle;
    }

    public void schedule(long delay, ScheduledTask scheduledTask, Object payload) {
        this.payload = payload;
        this.delay = delay;
        // Cancelling first leaves at most one pending timer; when a timer was present, cancel also
        // clears style.
        cancel();
        setPaused(false);
        // attach runs before the timer starts, so it is complete before the task can run.
        scheduledTask.attach(this);
        // A daemon thread named after this class, so a pending task does not keep the JVM alive.
        this.timer = new Timer(TimerScheduler.class.getName(), true);
        this.timer.schedule(scheduledTask, delay);
    }

    public void cancel() {
        // Exceptions from cancel or purge are swallowed; with no timer, this method does nothing.
        try {
            if (this.timer != null) {
                this.timer.cancel();
                this.timer.purge();
                this.timer = null;
                this.style = null;
            }
        } catch (Exception e) {
        }
    }

    public boolean isPaused() {
        boolean paused;
        // The zero-length byte array serves only as a monitor for the pause flag.
        synchronized (this.lock) {
            paused = this.paused;
        }
        return paused;
    }

    final void setPaused(boolean paused) {
        synchronized (this.lock) {
            this.paused = paused;
        }
    }
}
