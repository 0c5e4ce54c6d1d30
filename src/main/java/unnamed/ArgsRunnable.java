/*
 * Captures a key and value so that PairHandler.handle can be called with them later, on whatever
 * thread runs it.
 */
package unnamed;

import com.ully.android.PairHandler;

final class ArgsRunnable implements Runnable {
    final String value;

    final String key;

    ArgsRunnable(String key, String value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public void run() {
        PairHandler.handle(this.key, this.value);
    }
}
