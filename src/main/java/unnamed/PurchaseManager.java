/*
 * Forwards purchases and paid checks to BillingStore through one shared instance. A paid result is
 * dispatched as an event, and every result is passed to the caller's optional callback. The static
 * session holds its activity only weakly, so a bound activity can still be garbage-collected.
 */
package unnamed;

import android.app.Activity;

import java.lang.ref.WeakReference;

import billing.BillingStore;

/**
 * Purchases through the store. A paid result is sent as event 1 (purchase changed).
 */
public class PurchaseManager {

    /**
     * onSubscriptionChecked always comes first, then onPurchaseCancelled for an unpaid result.
     */
    public interface PurchaseCallback {
        void onSubscriptionChecked(boolean subscribed);

        void onPurchaseCancelled();
    }

    /** The activity that purchase flows belong to. */
    public static class Session {
        /**
         * Starts as an empty reference, so reading it before bind gives null.
         */
        private WeakReference<Activity> activity = new WeakReference<>(null);

        public void bind(Activity activity) {
            this.activity = new WeakReference<>(activity);
        }
    }

    private static final PurchaseManager instance = new PurchaseManager();
    private static final Session session = new Session();

    public static PurchaseManager getInstance() {
        return instance;
    }

    public static Session getSession() {
        return session;
    }

    /** Whether the store holds the product as paid. */
    public boolean isPaid(int productId) {
        return BillingStore.isPaid(productId);
    }

    public void startPurchase(int productId, Activity activity) {
        // Without a callback, a paid result only dispatches the event.
        startPurchaseForResult(productId, activity, null);
    }

    /** The callback hears whether the purchase was paid, and of a cancel when it was not. */
    public void startPurchaseForResult(int productId, Activity activity, final PurchaseCallback callback) {
        BillingStore.purchase(activity, productId, new BillingStore.Listener() {
            @Override
            public void onResult(int id, boolean paid) {
                if (paid) {
                    // The event is dispatched before the callback is called.
                    EventDispatcher.instance.dispatch(1);
                }
                if (callback != null) {
                    callback.onSubscriptionChecked(paid);
                    // Every unpaid result counts as a cancel; for example, paid false gives
                    // onSubscriptionChecked(false) and then onPurchaseCancelled().
                    if (!paid) {
                        callback.onPurchaseCancelled();
                    }
                }
            }
        });
    }
}
