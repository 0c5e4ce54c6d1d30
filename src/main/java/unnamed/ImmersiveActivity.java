/*
 * Hides the system bars on creation and listens for UI visibility changes through an
 * ImmersiveModeListener that holds this activity.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;

import com.ully.android.ImmersiveHelper;

public class ImmersiveActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().getDecorView().setOnSystemUiVisibilityChangeListener(new ImmersiveModeListener(this));
        ImmersiveHelper.hideSystemBars(getWindow());
    }
}
