/*
 * Feeds Mintegral native ad callbacks into an MtgAdRequest, filling the MtgNativeAd given at
 * construction. Frame loads and impressions are ignored.
 */
package unnamed;

import com.mintegral.msdk.out.Campaign;
import com.mintegral.msdk.out.Frame;
import com.mintegral.msdk.out.NativeListener;

import java.util.List;

class MtgNativeListener implements NativeListener.NativeAdListener {

    final MtgAdRequest request;

    final MtgNativeAd ad;

    MtgNativeListener(MtgAdRequest request, MtgNativeAd ad) {
        this.request = request;
        this.ad = ad;
    }

    @Override
    public void onAdLoaded(List<Campaign> campaigns, int template) {
        // Only the first campaign is kept, and an empty list would throw IndexOutOfBoundsException
        // here; the ad is attached to the request before the load is reported.
        ad.campaign = campaigns.get(0);
        request.adData = ad;
        MtgAdRequest.reportLoaded(request);
    }

    @Override
    public void onAdLoadError(String message) {
        MtgAdRequest.reportFailed(request, message);
    }

    @Override
    public void onAdFramesLoaded(List<Frame> frames) {
        //nothing
    }

    @Override
    public void onAdClick(Campaign campaign) {
        // The clicked campaign replaces the stored one before the click is reported.
        ad.campaign = campaign;
        MtgAdRequest.reportClicked(request);
    }

    @Override
    public void onLoggingImpression(int adSourceType) {
        //nothing
    }

}
