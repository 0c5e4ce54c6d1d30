/*
 * Holds no state of its own: every read and write goes to the AppDataManager singleton, so all
 * instances agree.
 */
package unnamed;

/**
 * The sound switch of a workout step; it is the same setting as AppDataManager.isSoundOn.
 */
public class StepManager {

    public static StepManager create() {
        return new StepManager();
    }

    public boolean isSoundEnabled() {
        return AppDataManager.getInstance().isSoundOn();
    }

    public void setSoundEnabled(boolean enabled) {
        AppDataManager.getInstance().setSoundOn(enabled);
    }
}
