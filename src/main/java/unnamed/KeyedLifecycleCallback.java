/*
 * An object identified by its key and told of start, stop and destroy.
 */
package unnamed;

public interface KeyedLifecycleCallback {
    String getKey();

    void onDestroy();

    void onStart();

    void onStop();
}
