// Stand-in for the mediation SDK com.skrr.ness: its host activity for full-screen ads; this stand-in never starts it, so there is no current one.
package com.skrr.ness.request.base;

import android.app.Activity;

public class WaitingActivity extends Activity {
    private static WaitingActivity current;

    public static WaitingActivity getCurrent() {
        return current;
    }

    public static Activity getInstance() {
        return current;
    }
}
