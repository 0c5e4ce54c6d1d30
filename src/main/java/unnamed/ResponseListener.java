package unnamed;

/**
 * Gets the answers of the config requests that DownloadHost sends.
 */
public interface ResponseListener {

    void postPageUpdate(String updatedData, int[] pages, boolean hasChanged);

    void reportFailure(String reason, int[] pages, boolean hasChanged, String message);
}
