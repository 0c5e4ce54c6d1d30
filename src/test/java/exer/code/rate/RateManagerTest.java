package exer.code.rate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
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

    @Test
    public void withoutConfigPageNeverAsks() {
        assertFalse(RateManager.shouldShow(activity, "back"));
    }

    @Test
    public void configSetsWaitAgainAndCap() throws Exception {
        RateConfig config = config("{\"fun_ratetime\":2,\"fun_rateagain\":1,\"fun_ratetop\":2}");
        SharedPreferences prefs = RateManager.prefs(activity);
        long t = System.currentTimeMillis();
        assertFalse(RateManager.allows(prefs, config, t));
        assertFalse(RateManager.allows(prefs, config, t + 2 * RateManager.HOUR - 1));
        assertTrue(RateManager.allows(prefs, config, t + 2 * RateManager.HOUR));
        RateManager.show(activity, "back");
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        long shownAt = prefs.getLong("last", 0);
        assertFalse(RateManager.allows(prefs, config, shownAt + RateManager.HOUR));
        assertTrue(RateManager.allows(prefs, config, shownAt + 2 * RateManager.HOUR));
        RateManager.show(activity, "back");
        assertFalse(RateManager.allows(prefs, config, shownAt + 100 * RateManager.HOUR));
        SharedPreferences once = activity.getSharedPreferences("other", 0);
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
        assertFalse(RateManager.allows(RateManager.prefs(activity), config("{\"fun_ratetop\":2}"), Long.MAX_VALUE / 2));
    }
}
