/*
 * Logs an uncaught exception with the counting thread's name under the CountingThread tag, and
 * does not rethrow it.
 */
package unnamed;

import android.util.Log;

class ThreadCrashHandler implements Thread.UncaughtExceptionHandler {
    final CountingThread thread;

    ThreadCrashHandler(CountingThread thread) {
        this.thread = thread;
    }

    @Override
    public void uncaughtException(Thread t, Throwable e) {
        Log.e("CountingThread", "uncaught exception in " + thread.getName(), e);
    }
}
