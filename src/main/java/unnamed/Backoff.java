/*
 * Holds the failure count behind the upload delay; reset and clear both set it to zero.
 */
package unnamed;

/**
 * The extra delay before the next upload. Each failure doubles it, from the retry timeout in
 * seconds up to maxRetries steps; a success or a lost connection clears it.
 */
class Backoff implements RetryDelay {
    private final RetryConfig retry;
    private int failures;

    Backoff(RetryConfig retry) {
        this.retry = retry;
    }

    @Override
    public void reset() {
        failures = 0;
    }

    @Override
    public void increase() {
        if (failures < retry.maxRetries) {
            failures++;
        }
    }

    @Override
    public long getDelay() {
        // The delay in milliseconds is timeout×1000 shifted left by failures−1. For example,
        // timeout 5 with 3 failures gives 5000 << 2 = 20000.
        return failures == 0 ? 0 : (retry.timeout * 1000L) << (failures - 1);
    }

    @Override
    public void clear() {
        failures = 0;
    }
}
