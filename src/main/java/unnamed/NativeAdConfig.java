/*
 * A plain mutable bean of public fields with matching getters. Nothing is validated, so unset
 * strings stay null and unset numbers stay zero, except the ad count.
 */
package unnamed;

/**
 * What a mediated native ad is loaded with: its unit, source network, ids, count, timing and layout.
 */
public class NativeAdConfig {
    public String adUnitId;
    public String adSource;
    public String placementId;
    public String appId;
    public String appKey;
    /**
     * One ad per load unless set otherwise.
     */
    public int adCount = 1;
    public long timeout;
    public long refreshInterval;
    /**
     * Holds the layout and view ids the loaded native ad is rendered into.
     */
    public NativeViewIds renderLayout;
    public String extras;

    public String getAdUnitId() { return adUnitId; }

    public String getAdSource() { return adSource; }

    public String getPlacementId() { return placementId; }

    public String getAppId() { return appId; }

    public String getAppKey() { return appKey; }

    public int getAdCount() { return adCount; }

    public long getTimeout() { return timeout; }

    public long getRefreshInterval() { return refreshInterval; }

    public NativeViewIds getRenderLayout() { return renderLayout; }

    public String getExtras() { return extras; }
}
