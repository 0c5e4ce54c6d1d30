/*
 * Shares one looper-backed message thread and one cached thread pool across the app:
 * postToMessageThread queues work on that thread, and executeInBackground hands it to the pool.
 */
package unnamed;

import android.os.Handler;
import android.os.HandlerThread;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class MessageDispatcher {

    private static HandlerThread messageThread = new HandlerThread("message-handler");
    private static ExecutorService executor = Executors.newCachedThreadPool(new NamedThreadFactory());
    private static Handler handler  ;

    static {
        // The thread must be started before getLooper can return the looper the handler binds to.
        messageThread.start();
        handler = new LooperHandler(messageThread.getLooper());
    }

    public static void postToMessageThread(Runnable runnable) {
        handler.post(runnable);
    }

    public static void executeInBackground(Runnable runnable) {
        if(!executor.isShutdown())
            executor.execute(runnable);
    }
}
