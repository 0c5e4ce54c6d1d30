/*
 * Pairs a loaded ad with an AdInfo recording its style and the wall-clock time the holder was
 * built. isExpired measures the ad's age from that time.
 */
package unnamed;

import com.skrr.ness.data.AdStyle;

/**
 * A loaded ad as a slot keeps it: the network's {@link AdData} and when and from where it came.
 */
public class AdHolder {
    private final AdData<?> data;
    private final AdInfo info;

    public AdHolder(AdData<?> data) {
        this.data = data;
        // The load time is taken here, so it is the moment this holder is built.
        this.info = new AdInfo(data.getStyle(), System.currentTimeMillis());
    }

    public AdData<?> getAdData() {
        return data;
    }

    public AdInfo getAdInfo() {
        return info;
    }

    /** True once the ad is older than its network lets it be cached. */
    public boolean isExpired() {
        // Ages come from System.currentTimeMillis, so changing the device clock shifts them.
        return System.currentTimeMillis() - info.loadTime > com.facebook.internal.AdCacheDuration.forAd(this);
    }

    public static class AdInfo {
        public final AdStyle source;
        public final long loadTime;

        AdInfo(AdStyle source, long loadTime) {
            this.source = source;
            this.loadTime = loadTime;
        }
    }
}
