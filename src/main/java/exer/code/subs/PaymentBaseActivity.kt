/*
 * Base screen that, unless isSubscribed, listens on EventDispatcher for event 1 and calls
 * onPurchaseEvent each time it arrives. Registration happens in onCreate and is undone in
 * onDestroy.
 */
package exer.code.subs

import android.os.Bundle

import exer.code.base.LifecycleBaseActivity

import unnamed.EventDispatcher
import unnamed.EventObserver

abstract class PaymentBaseActivity : LifecycleBaseActivity(), EventObserver {

    abstract fun onPurchaseEvent()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The same isSubscribed check guards onDestroy, so its value must match here or the
        // observer stays registered.
        if (!isSubscribed) {
            EventDispatcher.register(this)
        }
    }

    override fun onResume() {
        super.onResume()
        if (isSubscribed) {

        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (!isSubscribed) {
            EventDispatcher.unregister(this)
        }
    }

    override fun getEventIds(): IntArray = intArrayOf(1)

    override fun onEvent(eventId: Int, vararg args: Any?) {
        if (!isSubscribed && eventId == 1) {
            onPurchaseEvent()
        }
    }
}
