/*
 * Runnable that reports the request loaded while the waiting activity is still alive, and
 * otherwise fails it with a fixed message.
 */
package unnamed;

import com.skrr.ness.request.base.WaitingActivity;

/**
 * Reports a MoPub interstitial ready once the SDK's host activity is there.
 */
class MoPubInterstitialTask implements Runnable {
    final MoPubRequest request;
    final WaitingActivity activity;

    MoPubInterstitialTask(MoPubRequest request, WaitingActivity activity) {
        this.request = request;
        this.activity = activity;
    }

    @Override
    public void run() {
        // Checked when the task runs, since the activity may have begun finishing after the task
        // was posted.
        if (activity.isFinishing()) {
            MoPubRequest.reportFailed(request, "host activity finished");
        } else {
            MoPubRequest.reportLoaded(request);
        }
    }
}
