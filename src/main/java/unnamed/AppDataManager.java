/*
 * Reads and writes app-wide boolean flags in PrefStore, opening a store on the application context
 * for each call. Auto-advance is kept per schedule, so schedule 4 uses key_auto_advance_4.
 * Auto-advance and sound default to on, and the policy exemption defaults to off.
 */
package unnamed;

import exer.code.base.AppApplication;

/**
 * App-wide choices: the workout player's sound and auto-advance, and the privacy-policy exemption.
 */
public class AppDataManager {
    private static final AppDataManager instance = new AppDataManager();

    public static AppDataManager getInstance() {
        return instance;
    }

    private PrefStore prefs() {
        return new PrefStore(AppApplication.getContext());
    }

    public boolean isAutoAdvance(int scheduleId) {
        return prefs().getBoolean("key_auto_advance_" + scheduleId, true);
    }

    public boolean isSoundOn() {
        return prefs().getBoolean("key_sound_on", true);
    }

    public void setSoundOn(boolean on) {
        prefs().putBoolean("key_sound_on", on);
    }

    public boolean isPolicyExempt() {
        return prefs().getBoolean("key_policy_exempt", false);
    }
}
