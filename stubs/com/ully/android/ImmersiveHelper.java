// Stand-in for the maker's unserved utility library com.ully.android: hides the status and navigation bars with sticky immersive system UI flags.
package com.ully.android;

import android.view.View;
import android.view.Window;

@SuppressWarnings("deprecation")
public final class ImmersiveHelper {

    private static final int IMMERSIVE_FLAGS = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
            | View.SYSTEM_UI_FLAG_FULLSCREEN
            | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;

    private ImmersiveHelper() {
    }

    // The flags are only set when some are missing, so a visibility listener calling this does not loop.
    public static void hideSystemBars(Window window) {
        if (window == null) {
            return;
        }
        View decor = window.getDecorView();
        int current = decor.getSystemUiVisibility();
        if ((current & IMMERSIVE_FLAGS) != IMMERSIVE_FLAGS) {
            decor.setSystemUiVisibility(current | IMMERSIVE_FLAGS);
        }
    }
}
