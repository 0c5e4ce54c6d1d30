/*
 * Reads three queue values from the collector settings, each with its own default, and answers
 * zero for every timing and progress value.
 */
package unnamed;

/**
 * The upload queue's sizes and lazy interval, from the collector settings.
 */
class UploadQueueConfig implements QueueConfig {
    private final CollectorSettings settings;

    UploadQueueConfig(CollectorSettings settings) {
        this.settings = settings;
    }

    @Override
    public int getBatchSize() {
        return settings.getInt("batch_size", 50);
    }

    @Override
    public int getMaxCacheSize() {
        return settings.getInt("max_cache_size", 100);
    }

    @Override
    public long getInterval() {
        // The setting is in seconds, so the default 600 gives 600000 ms; multiplying by 1000L
        // keeps large settings from overflowing int.
        return settings.getInt("interval_seconds", 600) * 1000L;
    }

    // The queue reads none of the values below.
    @Override
    public long getElapsedTime() {
        return 0;
    }

    @Override
    public long getStartTime() {
        return 0;
    }

    @Override
    public long getEndTime() {
        return 0;
    }

    @Override
    public int getDuration() {
        return 0;
    }

    @Override
    public int getPercent() {
        return 0;
    }

    @Override
    public int getProgress() {
        return 0;
    }
}
