/*
 * Supplies a newly created FastList on every get call, typed by IConcurrentBagEntry with a size
 * argument of 16, so callers never share one list.
 */
package welsara;

import com.zaxxer.hikari.util.ConcurrentBag;
import com.zaxxer.hikari.util.ConcurrentBag.IConcurrentBagEntry;
import java.util.List;
import java.util.function.Supplier;

final class ListSource implements Supplier {
    protected final transient ConcurrentBag bag;

    ListSource(ConcurrentBag bag) {
        this.bag = bag;
    }

    @Override
    public final List get() {
        return new FastList(IConcurrentBagEntry.class, 16);
    }
}
