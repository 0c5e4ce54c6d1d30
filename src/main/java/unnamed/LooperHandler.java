/*
 * A plain Handler bound to the given looper; it adds no behaviour of its own.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

class LooperHandler extends Handler {
    LooperHandler(Looper looper) {
        super(looper);
    }
}
