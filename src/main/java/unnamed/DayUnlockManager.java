/*
 * Stores one boolean per day number in PrefStore, under a key built from the day. It reads the
 * value back with false as the default, so a day that was never unlocked reads as locked.
 */
package unnamed;

import exer.code.base.AppApplication;

/**
 * The plan days that are open to the user, kept in the settings.
 */
public class DayUnlockManager {
    private static final DayUnlockManager instance = new DayUnlockManager();

    public static DayUnlockManager getInstance() {
        return instance;
    }

    public void unlockDay(int day) {
        new PrefStore(AppApplication.getContext()).putBoolean("key_day_unlocked_" + day, true);
    }

    public boolean isDayUnlocked(int day) {
        return new PrefStore(AppApplication.getContext()).getBoolean("key_day_unlocked_" + day, false);
    }
}
