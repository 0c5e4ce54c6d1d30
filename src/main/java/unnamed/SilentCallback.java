/*
 * Finish listener that clears the cache when notified and swallows any Throwable from the clear,
 * so a failed clear never reaches the caller.
 */
package unnamed;

public class SilentCallback implements FinishListener {

    public static FinishListener create(){
        return new SilentCallback();
    }

    @Override
    public void onFinished() {
        try {
            common.CacheCleaner.clearCache();
        } catch (Throwable ignored) {
        }
    }

}
