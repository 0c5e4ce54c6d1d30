package unnamed;

/**
 * @description 完成回调
 */
public interface CompletionCallback {
    /**
     * 完成回调
     */

    void onComplete();
}
