/*
 * Runnable that hands one Entry to the listeners in a collection through
 * Notifier.instance.dispatchEntry. ListenerRegistry.isEnabled() is read once per run: when it is
 * true the loop stops after the first listener, otherwise every listener gets the entry. A
 * TypeMismatchException from dispatch propagates unchanged and ends the run, so later listeners
 * are skipped.
 */
package welsara;

import java.util.Collection;

import welsara.api.Entry;
import welsara.api.Events;

final class EntryDispatchTask
implements Runnable {
    protected final transient Collection listeners;
    protected final transient Entry entry;
    protected static transient String tokenOne;
    protected static transient String tokenTwo;

    @Override
    public final void run() {
        boolean enabled = ListenerRegistry.isEnabled();
        // The collection is raw and cast at iteration, so an element that is not an
        // Events.Listener fails with ClassCastException.
        for (Events.Listener listener : (Iterable<Events.Listener>) this.listeners) {
            try {
                Notifier.instance.dispatchEntry(listener, this.entry);
            }
            catch (TypeMismatchException e) {
                throw EntryDispatchTask.rethrow(e);
            }
            if (enabled) return;
        }
    }

    private static TypeMismatchException rethrow(TypeMismatchException e) {
        return e;
    }

    static {
        tokenOne = "-953250911404375901";
        tokenTwo = "88278";
    }

    EntryDispatchTask(Collection listeners, Entry entry) {
        this.listeners = listeners;
        this.entry = entry;
    }
}
