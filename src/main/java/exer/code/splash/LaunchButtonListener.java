package exer.code.splash;

import android.content.Context;
import android.view.View;

import unnamed.AdManager;

/**
 * Click handler that starts an ad load, using the launch activity as the context.
 */
final class LaunchButtonListener implements View.OnClickListener {
    final LaunchActivity activity;

    @Override
    public final void onClick(View v) {
        AdManager.getPrivacyHelper().open((Context) activity);
    }

    LaunchButtonListener(LaunchActivity activity) {
        super();
        this.activity = activity;
    }
}
