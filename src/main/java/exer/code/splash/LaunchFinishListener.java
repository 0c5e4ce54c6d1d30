/*
 * Passes the finish callback to LaunchActivity.showSplashAdAndEnter, using the activity given at
 * construction.
 */
package exer.code.splash;

final class LaunchFinishListener implements FinishListener {
    final LaunchActivity activity;

    @Override
    public final void onFinished() {
        LaunchActivity.showSplashAdAndEnter(activity);
    }

    LaunchFinishListener(LaunchActivity activity) {
        super();
        this.activity = activity;
    }
}
