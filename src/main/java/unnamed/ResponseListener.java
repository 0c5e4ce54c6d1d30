/*
 * A request ends either with new data for the listed pages or with a failure, and both carry the
 * updateLastTime flag.
 */
package unnamed;

/**
 * Gets the answers of the config requests that DownloadHost sends.
 */
public interface ResponseListener {

    void postPageUpdate(String updatedData, int[] pages, boolean updateLastTime);

    void reportFailure(String reason, int[] pages, boolean updateLastTime, String message);
}
