package unnamed;

import com.mintegral.msdk.out.Campaign;
import com.mintegral.msdk.out.Frame;
import com.mintegral.msdk.out.NativeListener;

import java.util.List;

class MtgNativeListener implements NativeListener.NativeAdListener {

    final MtgNativeAdRequest loader;

    final MtgNativeAd ad;

    MtgNativeListener(MtgNativeAdRequest loader, MtgNativeAd ad) {
        this.loader = loader;
        this.ad = ad;
    }

    @Override
    public void onAdLoaded(List<Campaign> list, int i) {
        ad.campaign = list.get(0);
        loader.adData = ad;
        MtgNativeAdRequest.reportLoaded(loader);
    }

    @Override
    public void onAdLoadError(String s) {
        MtgNativeAdRequest.reportFailed(loader, s);
    }

    @Override
    public void onAdFramesLoaded(List<Frame> list) {
        //nothing
    }

    @Override
    public void onAdClick(Campaign campaign) {
        ad.campaign = campaign;
        MtgNativeAdRequest.reportClicked(loader);
    }

    @Override
    public void onLoggingImpression(int i) {
        //nothing
    }

}
