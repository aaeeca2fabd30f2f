/*
 * Routes a PreparedQuery to one of the Database component's operations, looking that component up
 * from Platform.instance on every call. query reads SqlText's state and checks the SQL text, then
 * picks Database.query, queryDirect, or an update that returns an empty result set. queryFallback
 * always goes to queryDirect. executeUpdate runs an update and then closes the query.
 */
package welsara;

import java.io.Closeable;
import java.sql.ResultSet;

final class QueryRouter {
    protected static transient String seedValue = "70724";
    protected static transient String seedValueAlt = "134756";

    public static final ResultSet query(PreparedQuery query) {
        String sql = query.getSql();
        int mode = SqlText.getState();
        Database database = (Database) Platform.instance.findComponent(Database.class);
        SqlText parsed;
        try {
            // The SQL is parsed only when the state is non-zero and the SQL exists; otherwise
            // parsed stays null.
            parsed = mode != 0 && sql != null ? SqlText.of(sql) : null;
        } catch (WelsaRaException e) {
            ExceptionHook.onCatch();
            throw passThrough(e);
        }
        boolean matched;
        try {
            // matched starts as Preconditions' comparison of parsed with null; with mode 0 no later check
            // replaces it.
            matched = Preconditions.areEqual(parsed, null);
        } catch (WelsaRaException e) {
            ExceptionHook.onCatch();
            throw passThrough(e);
        }
        // The order matters: isMarked is consulted only when the first check fails, and isSentinel
        // only when isMarked fails.
        if (mode != 0) {
            if (matched) {
                return database.query(query);
            }
            matched = SqlText.isMarked(sql);
        }
        if (mode != 0) {
            if (matched) {
                return database.queryDirect(query);
            }
            matched = SqlText.isSentinel(sql);
        }
        // With state 0 this uses the Preconditions result directly; the update's row count is
        // discarded and callers get an empty result set.
        if (matched) {
            database.update(query);
            return EmptyResultSetHolder.getInstance();
        }
        return database.query(query);
    }

    public static final ResultSet queryFallback(PreparedQuery query) {
        Database database = (Database) Platform.instance.findComponent(Database.class);
        return database.queryDirect(query);
    }

    public static final int executeUpdate(PreparedQuery query) {
        try {
            Database database = (Database) Platform.instance.findComponent(Database.class);
            // Closes the query afterwards, like Kotlin's use {}.
            Closeable closeable = query;
            Throwable cause = null;
            int rows;
            try {
                rows = database.update(query);
            } catch (Throwable e) {
                ExceptionHook.onCatch();
                cause = e;
                // Closing with the caught cause keeps the update's exception primary before it is
                // rethrown.
                CloseableKt.closeFinally(closeable, cause);
                throw e;
            }
            CloseableKt.closeFinally(closeable, cause);
            return rows;
        } catch (Throwable undeclared) {
            // The generic cast throws any Throwable, including checked ones, without declaring it,
            // so the return never happens.
            throw rethrow(undeclared);
        }
    }

    private static final WelsaRaException passThrough(WelsaRaException e) {
        return e;
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
