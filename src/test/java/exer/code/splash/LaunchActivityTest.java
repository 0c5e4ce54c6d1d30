/*
 * Drives the launch screen in Robolectric along two paths. On a first start the consent group
 * shows, and pressing enter stores the agreement and opens the home screen. On a later start the
 * agreement is already stored, so the splash ad on slot 1001 runs and its close leads home. The ad
 * listener logs "shown" and "closed" into a shared list. The ad config is global, so the @After
 * hook switches ads back on after the test that turns them off.
 */
package exer.code.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import com.valneria.desktop.ui.PrivacyActivity;
import exer.code.home.MainSubsActivity;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import unnamed.AdHolder;
import unnamed.AdListenerAdapter;
import unnamed.AdManager;
import unnamed.AdUnit;
import unnamed.DataManager;
import workout.fitness.exercise.body.R;

@RunWith(RobolectricTestRunner.class)
public class LaunchActivityTest {
    @Test
    public void firstStartAsksConsentAndEnterStoresItAndGoesHome() {
        LaunchActivity activity = Robolectric.setupActivity(LaunchActivity.class);
        View checkbox = activity.findViewById(R.id.splash_btn_checkbox);
        View enter = activity.findViewById(R.id.splash_enter_btn);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.splash_policy_group).getVisibility());
        assertTrue(checkbox.isSelected());
        assertTrue(enter.isEnabled());

        activity.findViewById(R.id.splash_txt_policy).performClick();
        // getNextStartedActivity removes the intent it returns, so the assertNull below only sees
        // starts made after this tap.
        assertEquals(PrivacyActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // With the checkbox cleared, enter is disabled; selecting it again enables it.
        checkbox.performClick();
        assertFalse(enter.isEnabled());
        checkbox.performClick();
        assertTrue(enter.isEnabled());

        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS); // the animation ending does not enter while consent is asked
        assertNull(shadowOf(activity).getNextStartedActivity());
        enter.performClick();
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertTrue(DataManager.getInstance().getUserDataManager().hasAgreedPolicy());
        // Enter both stores the agreement and starts home once the three-second wait has run.
        assertEquals(MainSubsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Collects ad callbacks in order; JUnit makes a new instance per test, so each test starts
     * with an empty list.
     */
    private final List<String> ads = new ArrayList<>();

    /**
     * Consent and the listener must be in place before setupActivity, so the activity skips the
     * consent group and the listener catches the splash ad's show.
     */
    private LaunchActivity laterStart() {
        DataManager.getInstance().getUserDataManager().agreePolicy();
        AdManager.getInstance().setListener(1001, new AdListenerAdapter() {
            @Override public void onAdShow(AdUnit unit, AdHolder holder) { ads.add("shown"); }
            @Override public void onAdClose(AdUnit unit, AdHolder holder) { ads.add("closed"); }
        });
        return Robolectric.setupActivity(LaunchActivity.class);
    }

    @After
    public void adsBackOn() {
        AdManager.getConfig().setEnabled(true);
    }

    @Test
    public void laterStartSkipsConsentShowsTheSplashAdAndGoesHomeWhenItCloses() {
        LaunchActivity activity = laterStart();
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.splash_policy_group).getVisibility());

        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        // Both callbacks fire within the three seconds, and the close is what leads to home.
        assertEquals("[shown, closed]", ads.toString());
        assertEquals(MainSubsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void withAdsOffTheHomeScreenOpensAtOnce() {
        // Ads must be off before the activity is created.
        AdManager.getConfig().setEnabled(false);
        LaunchActivity activity = laterStart();
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        // No callback means the ad was never shown, yet home still opens.
        assertEquals("[]", ads.toString());
        assertEquals(MainSubsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
