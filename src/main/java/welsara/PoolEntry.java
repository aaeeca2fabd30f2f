package welsara;

import com.zaxxer.hikari.util.ConcurrentBag.IConcurrentBagEntry;
import java.sql.Connection;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * One connection of a ConnectionPool, kept in the pool's bag together with its state there.
 */
final class PoolEntry implements IConcurrentBagEntry {
    final transient Connection connection;
    /**
     * Starts not in use, so a new entry can be borrowed at once. The value is atomic because
     * threads race on it through the bag.
     */
    private final transient AtomicInteger state = new AtomicInteger(STATE_NOT_IN_USE);

    PoolEntry(Connection connection) {
        this.connection = connection;
    }

    @Override
    public final int getState() {
        return this.state.get();
    }

    @Override
    public final void setState(int state) {
        this.state.set(state);
    }

    @Override
    public final boolean compareAndSet(int expected, int state) {
        // The bag claims an entry by swapping not-in-use for in-use, and only one thread can win
        // that swap.
        return this.state.compareAndSet(expected, state);
    }
}
