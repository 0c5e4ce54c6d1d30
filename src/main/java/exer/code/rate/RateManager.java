/*
 * Decides and records when the automatic rate prompt appears, keeping its state in the private
 * "rate" preferences: first (the first check), last (the last prompt), shown and rated. shouldShow
 * runs allows with config page 1143. show raises the counter, stamps the time and opens
 * RateDialog. tryShowDelayed runs the same check and show later on the main thread.
 */
package exer.code.rate;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import unnamed.ConfigManager;

/**
 * When the rate prompt may show. Config page 1143 (RateConfig, its defaults without a page):
 * fun_ratetime is the hours to wait after the first chance and between prompts, fun_rateagain 1
 * lets it show again after the first time, fun_ratetop caps the prompts; a rating ends them.
 */
public final class RateManager {
    static final long HOUR = 60 * 60 * 1000L;

    private RateManager() {
    }

    public static boolean shouldShow(Activity activity, String from) {
        return allows(prefs(activity), config(), System.currentTimeMillis());
    }

    public static void show(Activity activity, String from) {
        SharedPreferences prefs = prefs(activity);
        int shown = prefs.getInt("shown", 0);
        prefs.edit().putInt("shown", shown + 1).putLong("last", System.currentTimeMillis()).apply();
        RateDialog.launch(activity, from, shown + 1, false);
    }

    /**
     * The check runs when the delay ends, not when the task is posted, and is skipped if the
     * activity is finishing by then.
     */
    public static void tryShowDelayed(final Activity activity, final String from, long delay) {
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!activity.isFinishing() && shouldShow(activity, from)) {
                    show(activity, from);
                }
            }
        }, delay);
    }

    static void markRated(Context context) {
        prefs(context).edit().putBoolean("rated", true).apply();
    }

    static boolean allows(SharedPreferences prefs, RateConfig config, long now) {
        // The first check ever starts the clock, so even calling shouldShow has this side effect.
        if (!prefs.contains("first")) {
            prefs.edit().putLong("first", now).apply();
        }
        int shown = prefs.getInt("shown", 0);
        if (prefs.getBoolean("rated", false) || shown >= config.getRateTop()
                || (shown > 0 && config.getRateAgain() != 1)) {
            return false;
        }
        long since = shown == 0 ? prefs.getLong("first", now) : prefs.getLong("last", 0);
        // With fun_ratetime 24, a first check at hour 0 allows the first prompt from hour 24.
        // After a prompt at hour 30, a second one needs fun_rateagain 1 and waits until hour 54.
        return now - since >= config.getRateTime() * HOUR;
    }

    static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("rate", Context.MODE_PRIVATE);
    }

    private static RateConfig config() {
        RateConfig config = ConfigManager.getInstance().getResource(1143, RateConfig.class);
        return config != null ? config : new RateConfig();
    }
}
