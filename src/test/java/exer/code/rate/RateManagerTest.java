/*
 * Tests when the rate dialog may show. RateManager.allows checks a RateConfig parsed from JSON
 * against the counts and times kept in SharedPreferences. The home screen and the finish screen
 * ask at their moments. Without config page 1143 no dialog shows and home leaves on the first back
 * press. With the page, each ask shows the dialog until the cap is spent. RateManager.HOUR is the
 * unit of the wait settings.
 */
package exer.code.rate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import exer.code.complete.FinishActivity;
import exer.code.home.MainSubsActivity;
import java.util.concurrent.TimeUnit;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import unnamed.ConfigPages;
import unnamed.CourseRepository;
import unnamed.ScheduleItem;
import org.robolectric.shadows.ShadowDialog;
import workout.fitness.exercise.body.R;

@RunWith(RobolectricTestRunner.class)
public class RateManagerTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    private static RateConfig config(String json) throws Exception {
        RateConfig config = new RateConfig();
        config.parseJSON(new JSONObject(json));
        return config;
    }

    /** Home's back, its return from a day (request 71) and the finish screen's delayed ask, each showing the dialog or not. */
    private static void askAtTheScreens(boolean allowed) {
        MainSubsActivity home = Robolectric.setupActivity(MainSubsActivity.class);
        shadowOf(home).callOnActivityResult(71, Activity.RESULT_OK, null);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(allowed, isRateDialog(ShadowDialog.getLatestDialog()));
        ShadowDialog.reset();

        ScheduleItem day = CourseRepository.getInstance().getCourse(1).getSchedules().get(0);
        FinishActivity.Companion.start(home, day, 3, 30, 2f);
        FinishActivity finish = Robolectric.buildActivity(FinishActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        // Four seconds cover the finish screen's delayed ask, and the screen stays open whether or
        // not the dialog shows.
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        assertEquals(allowed, isRateDialog(ShadowDialog.getLatestDialog()));
        assertFalse(finish.isFinishing());
        ShadowDialog.reset();

        home.onBackPressed();
        assertEquals(allowed, isRateDialog(ShadowDialog.getLatestDialog()));
        // When the dialog shows, the first back press keeps home open. Without the dialog, home
        // finishes at once.
        assertEquals(!allowed, home.isFinishing());
        home.onBackPressed(); // a second back within 15 s leaves
        assertTrue(home.isFinishing());
    }

    private static boolean isRateDialog(Dialog dialog) {
        return dialog != null && dialog.isShowing() && dialog.findViewById(R.id.rate_btn_now) != null;
    }

    @Test
    public void withoutARatePageTheScreensGoOn() {
        askAtTheScreens(false);
    }

    @Test
    public void whereTheRuleAllowsTheScreensShowTheDialog() throws Exception {
        // A cap of three lets each of the three asks in askAtTheScreens show the dialog.
        ConfigPages.put(1143, "{\"fun_ratetop\":3,\"fun_rateagain\":1}");
        askAtTheScreens(true);
        assertFalse(RateManager.shouldShow(activity, "back")); // the cap of three is spent
    }

    @Test
    public void configSetsWaitAgainAndCap() throws Exception {
        RateConfig config = config("{\"fun_ratetime\":2,\"fun_rateagain\":1,\"fun_ratetop\":2}");
        SharedPreferences prefs = RateManager.prefs(activity);
        long t = System.currentTimeMillis();
        // With fun_ratetime 2, the ask at t and the ask 1 ms before two hours later are refused,
        // and exactly two hours after t is allowed.
        assertFalse(RateManager.allows(prefs, config, t));
        assertFalse(RateManager.allows(prefs, config, t + 2 * RateManager.HOUR - 1));
        assertTrue(RateManager.allows(prefs, config, t + 2 * RateManager.HOUR));
        RateManager.show(activity, "back");
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        long shownAt = prefs.getLong("last", 0);
        // After a showing, one hour later is refused and two hours later is allowed.
        assertFalse(RateManager.allows(prefs, config, shownAt + RateManager.HOUR));
        assertTrue(RateManager.allows(prefs, config, shownAt + 2 * RateManager.HOUR));
        RateManager.show(activity, "back");
        // The second showing reaches fun_ratetop 2, so the dialog is refused even 100 hours later.
        assertFalse(RateManager.allows(prefs, config, shownAt + 100 * RateManager.HOUR));
        SharedPreferences once = activity.getSharedPreferences("other", 0);
        // Separate prefs: without fun_rateagain, one earlier showing blocks every later one, even
        // though the cap is 2.
        RateConfig noAgain = config("{\"fun_ratetop\":2}");
        assertTrue(RateManager.allows(once, noAgain, t));
        once.edit().putInt("shown", 1).putLong("last", t).apply();
        assertFalse(RateManager.allows(once, noAgain, t + 100 * RateManager.HOUR));
    }

    @Test
    public void ratingFromSettingsOpensStoreAndEndsPrompts() throws Exception {
        RateDialog.launch(activity, "setting", 0, true);
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.rate_btn_now).performClick();
        Intent store = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals("market://details?id=" + activity.getPackageName(), store.getDataString());
        assertFalse(dialog.isShowing());
        // Rating from settings ends all later prompts, so allows refuses even at a time far in the
        // future.
        assertFalse(RateManager.allows(RateManager.prefs(activity), config("{\"fun_ratetop\":2}"), Long.MAX_VALUE / 2));
    }
}
