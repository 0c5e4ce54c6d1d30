/*
 * Only the close callback is abstract; the loaded callback tells whether an ad arrived.
 */
package unnamed;

/**
 * Hears a slot's ad. Only the close must be handled; a lambda serves for it.
 */
public interface AdListener {
    void onAdClosed(AdUnit unit);

    default void onAdShown(AdUnit unit) {
    }

    default void onAdClicked(AdUnit unit) {
    }

    default void onAdLoaded(AdUnit unit, boolean loaded) {
    }
}
