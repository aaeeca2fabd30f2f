package welsara;

import java.sql.ResultSet;
import java.sql.Statement;

/**
 * Runs the statements of the database jobs.
 */
abstract class ExecutorBase {
    protected final transient Context context;

    /**
     * The context is fixed at construction; each subclass supplies all four statement operations.
     */
    public ExecutorBase(Context context) {
        this.context = context;
    }

    public abstract ResultSet queryResults(PreparedQuery query);

    public abstract ResultSet readResults(PreparedQuery query);

    public abstract int updateCount(PreparedQuery query);

    public abstract int[] runBatch(Statement statement);
}
