/*
 * Every thread it makes is a CountingThread named message-executor, whatever runnable it runs.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

class NamedThreadFactory implements ThreadFactory {
    @Override
    public Thread newThread(Runnable runnable) {
        return new CountingThread(runnable, "message-executor");
    }
}
