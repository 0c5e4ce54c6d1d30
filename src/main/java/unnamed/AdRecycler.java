/*
 * Entry point that hands expiry cleanup to the AdManager singleton.
 */
package unnamed;

/**
 * Releases the slots' ads that are past their cache time.
 */
final class AdRecycler {
    static void recycle() {
        AdManager.getInstance().recycleExpired();
    }
}
