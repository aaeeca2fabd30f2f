/*
 * Runnable that sends one channel and payload pair to the listeners in a collection through
 * Notifier.instance.dispatch. ListenerRegistry.isEnabled() is read once before the loop: when it
 * is true only the first listener is reached, otherwise all of them are. A TypeMismatchException
 * from any listener stops the loop and propagates unchanged, so later listeners are not called.
 */
package welsara;

import java.util.Collection;

import welsara.api.Events;

final class ListenerDispatchTask
implements Runnable {
    protected final transient Collection listeners;
    protected final transient Context eventSource;
    protected final transient String channel;
    protected final transient String payload;
    protected static transient String tokenOne;
    protected static transient String tokenTwo;

    static {
        tokenOne = "147737";
        tokenTwo = "145767";
    }

    private static TypeMismatchException rethrow(TypeMismatchException e) {
        return e;
    }

    /**
     * Keeps the collection reference itself, so changes made to it before run() are seen by the
     * loop.
     */
    ListenerDispatchTask(Collection listeners, Context eventSource, String channel, String payload) {
        this.listeners = listeners;
        this.eventSource = eventSource;
        this.channel = channel;
        this.payload = payload;
    }

    @Override
    public final void run() {
        boolean enabled = ListenerRegistry.isEnabled();
        // The raw collection is cast at iteration, so an element that is not an Events.Listener
        // fails with ClassCastException.
        for (Events.Listener listener : (Iterable<Events.Listener>) this.listeners) {
            try {
                Notifier.instance.dispatch(listener, this.channel, this.payload);
            }
            catch (TypeMismatchException e) {
                throw ListenerDispatchTask.rethrow(e);
            }
            if (enabled) return;
        }
    }
}
