/*
 * Tests SceneGate's cool-down and daily cap for code 22003. It also checks that after d.register a
 * power-connected broadcast starts an activity of class d, and that an activity of class d,
 * started with that code, fills the R.id.UiAgKj group and later shows and handles its close view.
 */
package com.mopub.a;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.core.R;
import com.ully.android.AppPrefs;
import com.ully.android.ContextHolder;

import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SceneTest {
    private static final int CODE = 22003;
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        ContextHolder.init(app);
        // AppPrefs' static instance is set to null before each test, so no instance from an
        // earlier test is reused.
        Field prefs = AppPrefs.class.getDeclaredField("instance");
        prefs.setAccessible(true);
        prefs.set(null, null);
    }

    @Test
    public void gateAllowsOnlyAfterCoolDown() {
        d.register(app);
        app.sendBroadcast(new Intent(Intent.ACTION_POWER_CONNECTED));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(d.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        SceneGate.markShown(CODE);
        assertFalse(SceneGate.isAllowedForType(app, CODE));
        AppPrefs prefs = AppPrefs.getInstance(app);
        // Backdating the shown time by 31 minutes makes the code allowed again, while right after
        // markShown it is refused.
        prefs.saveLong(SceneGate.keyShownPrefix + CODE, System.currentTimeMillis() - 31 * 60000L);
        assertTrue(SceneGate.isAllowedForType(app, CODE));
        // Code 22012 is checked only against the daily cap, and nothing in this test reaches that
        // cap.
        assertTrue(SceneGate.isUnderDailyCap(app, 22012));
    }

    @Test
    public void hostFillsCardWithAdAndCloseFinishesIt() {
        Intent intent = new Intent(app, d.class).putExtra(d.EXTRA_CODE, CODE);
        d host = Robolectric.buildActivity(d.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(((ViewGroup) host.findViewById(R.id.UiAgKj)).getChildCount() > 0);
        View close = host.findViewById(R.id.j6S1ii);
        // The close view starts invisible and must be visible after three seconds of main-looper
        // time. Clicking it finishes the host.
        assertEquals(View.INVISIBLE, close.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(3, TimeUnit.SECONDS);
        assertEquals(View.VISIBLE, close.getVisibility());
        close.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(host.isFinishing());
    }
}
