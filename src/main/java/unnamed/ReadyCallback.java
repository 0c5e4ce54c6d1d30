/*
 * Single callback invoked to signal readiness.
 */
package unnamed;

public interface ReadyCallback {

    void onReady();

}
