/*
 * Each time the system UI visibility changes, hides the system bars of the held activity's window
 * again through ImmersiveHelper, whatever the new visibility value is.
 */
package unnamed;

import android.view.View;

import com.ully.android.ImmersiveHelper;

final class ImmersiveModeListener implements View.OnSystemUiVisibilityChangeListener {

    final ImmersiveActivity activity;

    @Override
    public final void onSystemUiVisibilityChange(int visibility) {
        ImmersiveHelper.hideSystemBars(this.activity.getWindow());
    }

    ImmersiveModeListener(ImmersiveActivity activity) {
        this.activity = activity;
    }
}
