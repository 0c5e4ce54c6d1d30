/*
 * Each call to start makes and starts a new TaskThread given this scheduler.
 */
package unnamed;

class Scheduler {
    final Runnable task;

    Scheduler(Runnable task) {
        this.task = task;
    }

    void start() {
        new TaskThread(this).start();
    }
}
