/*
 * An eagerly created process-wide singleton holding one volatile changed flag that any thread can
 * set.
 */
package unnamed;

/**
 * Marks that settings changed since the ad configuration was last taken.
 */
public class AdConfigStore {
    private static final AdConfigStore instance = new AdConfigStore();

    private volatile boolean changed;

    public static AdConfigStore getInstance() {
        return instance;
    }

    public void setChanged(boolean changed) {
        this.changed = changed;
    }
}
