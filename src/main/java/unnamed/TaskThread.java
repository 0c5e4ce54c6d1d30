/*
 * Thread that runs scheduler.task, reading that field when the thread runs, not when it is built.
 */
package unnamed;

class TaskThread extends Thread {
    final Scheduler scheduler;

    TaskThread(Scheduler scheduler) {
        this.scheduler = scheduler;
    }

    @Override
    public void run() {
        scheduler.task.run();
    }
}
