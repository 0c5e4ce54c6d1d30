/*
 * Decides from a thrown error whether to retry.
 */
package unnamed;

public interface ErrorFilter {
    boolean shouldRetry(Throwable error);
}
