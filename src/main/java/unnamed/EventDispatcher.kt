/*
 * A process-wide publish–subscribe registry keyed by integer event ids. Observers register for the
 * ids they report, and dispatch posts one invocation per registered observer to the main thread.
 * All three operations lock on this object, but observer callbacks run later on the main looper,
 * outside that lock.
 */
package unnamed

import android.os.Handler
import android.os.Looper
import android.util.SparseArray

import java.util.LinkedList

object EventDispatcher {

    @JvmField
    val instance = this

    private val listeners = SparseArray<LinkedList<EventObserver>>(16)

    private val mainHandler = Handler(Looper.getMainLooper())

    @Synchronized
    fun register(observer: EventObserver?) {
        if (observer == null) {
            return
        }
        val eventIds = observer.getEventIds()
        if (eventIds == null || eventIds.isEmpty()) {
            return
        }
        for (eventId in eventIds) {
            var eventListeners = listeners.get(eventId)
            if (eventListeners == null) {
                eventListeners = LinkedList()
                listeners.put(eventId, eventListeners)
            }
            // A repeated registration for the same id is skipped, so each observer is posted at
            // most once per dispatch.
            if (!eventListeners.contains(observer)) {
                eventListeners.add(observer)
            }
        }
    }

    @Synchronized
    fun unregister(observer: EventObserver?) {
        if (observer == null) {
            return
        }
        val eventIds = observer.getEventIds()
        if (eventIds == null || eventIds.isEmpty()) {
            return
        }
        for (eventId in eventIds) {
            val eventListeners = listeners.get(eventId)
            eventListeners?.removeLastOccurrence(observer)
        }
    }

    /**
     * 发出消息，可以在子线程中执行
     */
    @Synchronized
    fun dispatch(id: Int, vararg args: Any?) {
        val observers = listeners.get(id)
        if (observers != null) {
            for (observer in observers) {
                // Every invocation posted for this dispatch shares the same args array.
                mainHandler.post(VarargsInvocation(observer, id, args))
            }
        }
    }
}
