/*
 * Getters for a queue's timing, progress, batch size and cache limit.
 */
package unnamed;

public interface QueueConfig {

    long getElapsedTime();

    long getStartTime();

    long getEndTime();

    int getDuration();

    int getPercent();

    int getProgress();

    int getBatchSize();

    int getMaxCacheSize();

    long getInterval();

}
