/*
 * Hands one connection and SQL string to a pool when run, then calls ConnectionPool.onEmpty if the
 * pool's state has reached zero.
 */
package welsara;

import java.sql.Connection;

final class ConnectionTask implements Runnable {

    protected final transient Connection connection;
    protected final transient String sql;
    protected final transient ConnectionPool pool;
    ConnectionTask(final ConnectionPool pool, final Connection connection, final String sql) {
        super();
        this.pool = pool;
        this.connection = connection;
        this.sql = sql;
    }

    public final void run() {
        this.pool.handle(this.connection, this.sql);
        // The state is read only after handle returns, so the check sees the effect of this task's
        // own work.
        if(ConnectionPool.state(this.pool) == 0) {
            ConnectionPool.onEmpty(this.pool);
        }
    }

}
