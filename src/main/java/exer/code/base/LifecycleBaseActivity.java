/*
 * Gives subscription screens a live subscription check, a status-bar window setup and empty
 * purchase callbacks. isSubscribed() queries PurchaseManager on each call, so nothing about the
 * subscription is kept here.
 */
package exer.code.base;

import android.os.Build;
import android.view.WindowManager;

import unnamed.PurchaseManager;

/**
 * Base of the screens for users without a subscription: each sets itself up, and later touches its
 * views, only while isSubscribed() is false. It also hears the purchases its screens start.
 */
public class LifecycleBaseActivity extends BaseActivity implements PurchaseManager.PurchaseCallback {

    /** Asks the store about the subscription the screens sell (product 1006). */
    protected boolean isSubscribed() {
        return PurchaseManager.getInstance().isPaid(1006);
    }

    /** Lets setStatusBarColor take effect: the window draws the bar's background itself. */
    protected void setupWindow() {
        // Below API 21 both flags are left alone, so the status bar keeps its default look.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        }
    }

    /**
     * Ignores the result; isSubscribed() gets a fresh answer from the store on every call anyway.
     */
    @Override
    public void onSubscriptionChecked(boolean subscribed) {
    }

    @Override
    public void onPurchaseCancelled() {
    }
}
