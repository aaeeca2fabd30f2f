package welsara;

import com.zaxxer.hikari.util.ConcurrentBag;
import com.zaxxer.hikari.util.ConcurrentBag.IBagStateListener;
import com.zaxxer.hikari.util.ConcurrentBag.IConcurrentBagEntry;
import java.sql.Connection;
import java.sql.SQLException;
import javax.sql.DataSource;

/**
 * The pool of the shaded HikariCP fragments. Its connections come from a DataSource and wait in a
 * bag: ReconnectTask fills the bag up to the configured sizes, ConnectionTask closes a connection
 * and fills it again, and a borrower left waiting has one more created. State 0 is a running pool.
 */
final class ConnectionPool implements IBagStateListener {
    final transient Config config;
    final transient String name;
    final transient long timeout;
    private final transient DataSource dataSource;
    private final transient ConcurrentBag bag;
    /**
     * Read through state(), where 0 means running. It is volatile so that other threads see
     * changes without locking.
     */
    private volatile transient int state;

    ConnectionPool(String name, DataSource dataSource, Config config, long timeout) {
        this.name = name;
        this.dataSource = dataSource;
        this.config = config;
        this.timeout = timeout;
        // The pool is the bag's listener, so addBagItem hears about borrowers that are waiting.
        this.bag = new ConcurrentBag(this);
    }

    final int totalCount() {
        return this.bag.size();
    }

    final int idleCount() {
        return this.bag.getCount(IConcurrentBagEntry.STATE_NOT_IN_USE);
    }

    final void logState(String... prefix) {
        // The format receives the name, the total count and the idle count, in that order.
        logger(this).trace(String.join("", prefix), this.name, this.totalCount(), this.idleCount());
    }

    /** Closes a connection quietly: a failure to close only goes to the debug log, with the reason. */
    final void handle(Connection connection, String reason) {
        try {
            connection.close();
        } catch (SQLException e) {
            logger(this).trace(reason, this.name, e);
        }
    }

    @Override
    public final void addBagItem(int waiting) {
        // Creates a connection only while a borrower is waiting. With zero waiters it does
        // nothing.
        if (waiting > 0) {
            new ReconnectTask(this, null).call();
        }
    }

    static final int state(ConnectionPool pool) {
        return pool.state;
    }

    static final ConcurrentBag entries(ConnectionPool pool) {
        return pool.bag;
    }

    /** A new entry on a new connection, or null when none can be opened now. */
    static final PoolEntry createEntry(ConnectionPool pool) {
        try {
            return new PoolEntry(pool.dataSource.getConnection());
        } catch (SQLException e) {
            // A failed open is logged and returns null, so callers must check for null.
            logger(pool).trace(pool.name, e);
            return null;
        }
    }

    static final DelegatingLogger logger(ConnectionPool pool) {
        // Every pool gets the same shared logger, whatever the argument.
        return DelegatingLogger.getInstance(ConnectionPool.class);
    }

    /** Fills the pool up to its sizes again. */
    static final void onEmpty(ConnectionPool pool) {
        new ReconnectTask(pool, null).call();
    }

    /** The pool's sizes: at most maxSize connections, and minIdle of them kept idle. */
    record Config(int maxSize, int minIdle) {
    }
}
