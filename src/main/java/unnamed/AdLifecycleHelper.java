/*
 * Keeps the current context only weakly, so a finished activity can still be collected. isReady
 * turns false once that context is gone.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.ully.android.ContextHolder;

import java.lang.ref.WeakReference;

/**
 * Keeps the context ads run in: the resumed activity, else the application.
 */
final class AdLifecycleHelper {
    private static WeakReference<Context> current = new WeakReference<>(null);

    static boolean isReady() {
        return current.get() != null;
    }

    static void attach(Context context) {
        ContextHolder.init(context);
        current = new WeakReference<>(context);
    }

    static void detach(Activity activity) {
        // Only the current activity falls back to the application context; detaching an older one
        // leaves a newer one in place.
        if (current.get() == activity) {
            current = new WeakReference<>(ContextHolder.getContext());
        }
    }
}
