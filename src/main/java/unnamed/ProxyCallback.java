/*
 * Holds an EventDispatcher as the target of an EventCallback.
 */
package unnamed;

class ProxyCallback implements EventCallback {
    final EventDispatcher target;

    ProxyCallback(EventDispatcher target) {
        this.target = target;
    }
}
