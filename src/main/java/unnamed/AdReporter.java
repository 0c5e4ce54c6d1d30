/*
 * Callback with the ad unit id and whether the load succeeded.
 */
package unnamed;

/**
 * Hears how a mediated native ad load ended.
 */
public interface AdReporter {
    void onNativeAdResult(String adUnitId, boolean loaded);
}
