/*
 * Deferred call that delivers an int code and an argument array to an EventObserver when run.
 */
package unnamed;

import java.util.Arrays;

final class VarargsInvocation implements Runnable {
    final int code;
    final Object[] args;
    final EventObserver target;

    @Override
    public final void run() {
        // Each run passes a fresh copy of args, so the observer cannot alter the stored array.
        this.target.onEvent(this.code, Arrays.copyOf(this.args, this.args.length));
    }

    VarargsInvocation(EventObserver eventObserver, int code, Object[] args) {
        this.target = eventObserver;
        this.code = code;
        this.args = args;
    }
}
