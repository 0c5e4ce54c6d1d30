/*
 * Runnable that wraps a new banner view, made with the ad unit's context, as the request's ad data
 * and then reports the request loaded.
 */
package unnamed;

import com.mopub.mobileads.MoPubView;
import com.skrr.ness.data.AdStyle;

/**
 * Loads a MoPub banner view.
 */
class MoPubBannerTask implements Runnable {
    final MoPubRequest request;

    MoPubBannerTask(MoPubRequest request) {
        this.request = request;
    }

    @Override
    public void run() {
        // Set before reporting, so the request already carries its data when it is reported
        // loaded.
        request.adData = new SimpleAdData(new MoPubView(request.adUnit.getContext()), AdStyle.mopub_native);
        MoPubRequest.reportLoaded(request);
    }
}
