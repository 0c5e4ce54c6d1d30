/*
 * Turns MoPub rewarded-video events into report calls on one MoPubRequest. On a successful load it
 * stores an AdData on the request, marks it with the rewarded style and then reports the load.
 * Failures, clicks, closes and completions each map to one static report on MoPubRequest, and a
 * video start is ignored.
 */
package unnamed;

import com.mopub.mobileads.MoPubRewardedVideoListener;
import com.mopub.mobileads.MoPubRewardedVideos;
import com.skrr.ness.data.AdStyle;

/**
 * Hands a MoPub rewarded video's results to its request.
 */
class RewardedVideoCallback implements MoPubRewardedVideoListener {
    final MoPubRequest request;

    RewardedVideoCallback(MoPubRequest request) {
        this.request = request;
    }

    @Override
    public void onRewardedVideoLoadSuccess(final String adUnitId) {
        // adUnitId is captured, so a later show plays the same unit that loaded.
        request.adData = new AdData<String>() {
            @Override
            public boolean show() {
                return MoPubRewardedVideos.showRewardedVideo(adUnitId);
            }
        };
        request.adData.style = AdStyle.mopub_rewards_vedio;
        MoPubRequest.reportLoaded(request);
    }

    @Override
    public void onRewardedVideoLoadFailure(String adUnitId, String error) {
        MoPubRequest.reportFailed(request, error);
    }

    @Override
    public void onRewardedVideoStarted(String adUnitId) {
    }

    @Override
    public void onRewardedVideoClicked(String adUnitId) {
        MoPubRequest.reportClicked(request);
    }

    @Override
    public void onRewardedVideoClosed(String adUnitId) {
        MoPubRequest.reportClosed(request);
    }

    @Override
    public void onRewardedVideoCompleted(String adUnitId) {
        MoPubRequest.reportRewarded(request);
    }
}
