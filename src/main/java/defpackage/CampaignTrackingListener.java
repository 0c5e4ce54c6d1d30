/*
 * Forwards a native ad campaign's click-redirect events to the owning binder's ad view. A loading
 * indicator is shown when a redirect starts and hidden when it finishes or fails. The SDK's
 * default loading dialog hook returns true, and the download and loading callbacks do nothing.
 */
package defpackage;

import com.mintegral.msdk.out.Campaign;
import com.mintegral.msdk.out.NativeListener;
import com.skrr.ness.StringDecoder;
import com.ully.android.LogUtils;

class CampaignTrackingListener implements NativeListener.NativeTrackingListener {
    final MintegralAdBinder parent;

    CampaignTrackingListener(MintegralAdBinder parent) {
        this.parent = parent;
    }

    @Override
    public boolean onInterceptDefaultLoadingDialog() {
        // Returning true takes over from the SDK's own loading dialog, so the ad view's indicator
        // is the only feedback during redirects.
        return true;
    }

    @Override
    public void onShowLoading(Campaign campaign) {
    }

    @Override
    public void onDismissLoading(Campaign campaign) {
    }

    @Override
    public void onStartRedirection(Campaign campaign, String url) {
        LogUtils.debug(StringDecoder.decode(""), StringDecoder.decode(""));
        parent.adView.showLoading();
    }

    @Override
    public void onFinishRedirection(Campaign campaign, String url) {
        LogUtils.debug(StringDecoder.decode(""), StringDecoder.decode(""));
        parent.adView.hideLoading();
    }

    @Override
    public void onRedirectionFailed(Campaign campaign, String url) {
        LogUtils.debug(StringDecoder.decode(""), StringDecoder.decode(""));
        // A failed redirect has to hide the indicator too, or the one shown in onStartRedirection
        // would stay up.
        parent.adView.hideLoading();
    }

    @Override
    public void onDownloadStart(Campaign campaign) {
    }

    @Override
    public void onDownloadFinish(Campaign campaign) {
    }

    @Override
    public void onDownloadProgress(int progress) {
    }
}
