/*
 * Holds a global on/off switch, volatile so that a change is seen across threads. It also keeps
 * per-slot request options in a SparseArray keyed by slot id.
 */
package unnamed;

import android.util.SparseArray;

/**
 * Whether ads show at all, and which network and placement serve each slot.
 */
public class AdConfig {
    private volatile boolean enabled = true;
    private final SparseArray<AdRequestOptions> options = new SparseArray<>();

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public AdRequestOptions getOptions(int slotId) {
        AdRequestOptions found = options.get(slotId);
        // A slot with no stored options gets a new default on every call, never stored; slot 3
        // gets placement slot_3.
        return found != null ? found : new AdRequestOptions("facebook", "slot_" + slotId);
    }

    public void setOptions(int slotId, AdRequestOptions slotOptions) {
        options.put(slotId, slotOptions);
    }
}
