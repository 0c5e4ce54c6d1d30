/*
 * When the ad closes, this listener removes itself from the shared AdManager under key 1001. It
 * then sends the activity to the main screen through LaunchActivity.enterMainScreen.
 */
package exer.code.splash;

import unnamed.AdHolder;
import unnamed.AdManager;
import unnamed.AdListenerAdapter;
import unnamed.AdUnit;

public final class SplashAdListener extends AdListenerAdapter {
    final LaunchActivity activity;

    @Override
    public void onAdClose(AdUnit slot, AdHolder holder) {
        super.onAdClose(slot, holder);
        AdManager.getInstance().removeListener(1001, this);
        LaunchActivity.enterMainScreen(activity);
    }

    SplashAdListener(LaunchActivity activity) {
        super();
        this.activity = activity;
    }
}
