// Stand-in for the app store's billing service, which can't be reached here: every purchase ends unpaid unless a test sets it paid.
package billing;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.HashSet;
import java.util.Set;

public final class BillingStore {

    public interface Listener {
        void onResult(int productId, boolean paid);
    }

    private static final Set<Integer> paid = new HashSet<>();

    private BillingStore() {
    }

    /** For tests only: makes the store answer paid (or unpaid again) for a product. */
    public static synchronized void setPaidForTest(int productId, boolean isPaid) {
        if (isPaid) {
            paid.add(productId);
        } else {
            paid.remove(productId);
        }
    }

    public static synchronized boolean isPaid(int productId) {
        return paid.contains(productId);
    }

    /** Runs a purchase of the product; the result comes on the main thread. */
    public static void purchase(Activity activity, final int productId, final Listener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onResult(productId, isPaid(productId));
            }
        });
    }
}
