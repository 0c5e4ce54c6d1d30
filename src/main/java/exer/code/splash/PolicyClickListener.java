/*
 * Keeps the launch activity it was built with and passes it to AdManager's privacy helper on every
 * click; a click changes no state.
 */
package exer.code.splash;

import android.view.View;

import unnamed.AdManager;

/**
 * Click on the policy text: opens the privacy page from the launch activity.
 */
final class PolicyClickListener implements View.OnClickListener {
    final LaunchActivity activity;

    @Override
    public final void onClick(View v) {
        AdManager.getPrivacyHelper().open(activity);
    }

    PolicyClickListener(LaunchActivity activity) {
        super();
        this.activity = activity;
    }
}
