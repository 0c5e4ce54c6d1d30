/*
 * Named, counted thread with a crash handler; tracks how many instances are currently running.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public class CountingThread extends Thread {

  private static final AtomicInteger threadCount = new AtomicInteger();
  private static final AtomicInteger activeCount = new AtomicInteger();

  public CountingThread (Runnable runnable) {
      this(runnable, "generalThread");
  }

  public CountingThread (Runnable runnable, String name) {
      // The suffix comes from one shared counter, so names run generalThread-1, then other-2, and
      // so on.
      super(runnable, name + "-" + threadCount.incrementAndGet());

      this.setUncaughtExceptionHandler(
          new ThreadCrashHandler(this)
      );
  }

  @Override
  public void run() {
    try {
        activeCount.incrementAndGet();
        super.run();
    } finally {
    // This sits in finally so the count drops even if the runnable throws.
    activeCount.decrementAndGet();
    }
  }

}
