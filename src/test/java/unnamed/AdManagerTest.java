/*
 * Drives AdManager in Robolectric on slots 1001, 1002, 1003, 1004 and 1005, and also opens the
 * privacy page. Each test first gives ContextHolder the application, switches ads on and builds a
 * plain Activity. The shared listener logs "shown id" and "closed id". Loading and showing finish
 * when the main looper is idled.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.ully.android.ContextHolder;
import com.valneria.desktop.R$id;
import com.valneria.desktop.ui.PrivacyActivity;

import defpackage.NativeAdView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class AdManagerTest {
    private final List<String> events = new ArrayList<>();
    private Activity activity;

    private final AdListenerAdapter listener = new AdListenerAdapter() {
        @Override public void onAdShow(AdUnit unit, AdHolder holder) { events.add("shown " + unit.getId()); }
        @Override public void onAdClose(AdUnit unit, AdHolder holder) { events.add("closed " + unit.getId()); }
    };

    @Before
    public void setUp() {
        // ContextHolder has to hold the application before AdManager is used.
        ContextHolder.init(RuntimeEnvironment.getApplication());
        // The ad config is global, so a test that switched it off would otherwise leak into the
        // next one.
        AdManager.getConfig().setEnabled(true);
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    private static void idle() {
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void splashAdShowsAndItsCloseReachesTheListener() {
        AdManager.getInstance().preload(1001);
        idle();
        // After the preload, show returns true, meaning the ad was shown.
        assertTrue(AdManager.getInstance().show(1001, activity));
        // The listener is set after the show, so it records only the close and not the show.
        AdManager.getInstance().setListener(1001, listener);
        idle();
        assertEquals("[closed 1001]", events.toString());
        // the ad is used up by its show
        assertFalse(AdManager.getInstance().show(1001, activity));
    }

    @Test
    public void nativeSlotFillsItsContainerWithABoundAd() {
        FrameLayout container = new FrameLayout(activity);
        // The ad is loaded and bound only after the looper idles, then added as the container's
        // one child.
        AdManager.getInstance().show(1002, container);
        idle();
        assertEquals(1, container.getChildCount());
        NativeAdView view = (NativeAdView) container.getChildAt(0);
        assertEquals("Sample ad", view.titleText.getText().toString());
        assertEquals("Open", view.callToActionText.getText().toString());
        assertTrue(view.mediaView.getDrawable() != null);
        // hide removes the view at once, without idling.
        AdManager.getInstance().hide(1002);
        assertEquals(0, container.getChildCount());
    }

    @Test
    public void interstitialLoadsShowsAndItsCloseLetsTheCallerGoOn() {
        AdManager.getInstance().setListener(1005, listener);
        // The order checked below shows the slot listener's show and close come before the
        // caller's close.
        AdManager.getInstance().show(1005, new AdListenerAdapter() {
            @Override public void onAdClose(AdUnit unit, AdHolder holder) { events.add("caller goes on"); }
        });
        idle();
        assertEquals("[shown 1005, closed 1005, caller goes on]", events.toString());
        // the caller's listener went with its ad: the next one reaches only the slot's own listener
        AdManager.getInstance().show(1005, unit -> events.add("second caller"));
        idle();
        assertEquals("[shown 1005, closed 1005, caller goes on, shown 1005, closed 1005, second caller]", events.toString());
    }

    @Test
    public void withAdsOffNothingShowsAndTheCallerGoesOnAtOnce() {
        AdManager.getConfig().setEnabled(false);
        assertFalse(AdManager.getInstance().canShow(1004, activity));
        // With ads off, both canShow and show return false.
        assertFalse(AdManager.getInstance().show(1004, activity));
        // The caller's callback runs at once, with no idle, so waiting code continues straight
        // away.
        AdManager.getInstance().show(1004, unit -> events.add("caller goes on"));
        assertEquals("[caller goes on]", events.toString());
        FrameLayout container = new FrameLayout(activity);
        AdManager.getInstance().show(1003, container);
        idle();
        // With ads off, the native container stays empty even after idling.
        assertEquals(0, container.getChildCount());
    }

    @Test
    public void privacyLinkOpensThePrivacyPageWhoseCloseFinishesIt() {
        // The privacy helper starts PrivacyActivity; the test builds that activity from the
        // started intent to check its title, body and close.
        AdManager.getPrivacyHelper().open(activity);
        Intent started = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(PrivacyActivity.class.getName(), started.getComponent().getClassName());
        PrivacyActivity page = Robolectric.buildActivity(PrivacyActivity.class, started).setup().get();
        assertEquals("Privacy Policy", ((TextView) page.findViewById(R$id.titleText)).getText().toString());
        assertTrue(((TextView) page.findViewById(R$id.bodyView)).getText().length() > 0);
        page.findViewById(R$id.closeButton).performClick();
        assertTrue(page.isFinishing());
    }
}
