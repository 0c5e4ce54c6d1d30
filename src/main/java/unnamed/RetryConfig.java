/*
 * Immutable pair of a timeout and a maximum retry count.
 */
package unnamed;

public class RetryConfig {

    public final long timeout;
    public final int  maxRetries;

    private RetryConfig(long timeout, int maxRetries) {
        this.timeout = timeout;
        this.maxRetries = maxRetries;
    }

    public static RetryConfig of(long timeout, int maxRetries) {
        // A timeout of zero or less yields null rather than a config, so of(0, 3) returns null and
        // callers must check.
        return timeout <= 0 ? null : new RetryConfig(timeout, maxRetries);
    }

    public static RetryConfig defaults() {
        return RetryConfig.of(15, 5);
    }
}
