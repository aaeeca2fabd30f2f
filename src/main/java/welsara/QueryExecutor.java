package welsara;

import java.sql.ResultSet;
import java.sql.Statement;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

final class QueryExecutor extends ExecutorBase {

    private final transient ReentrantReadWriteLock rwLock = new ReentrantReadWriteLock();

    public QueryExecutor(Context ctx) {
        super(ctx);
    }

    @Override
    public final ResultSet queryResults(PreparedQuery query) {
        String[] locked = QueryExecutor.getSharedArgs();
        Lock lock = rwLock.writeLock();
        lock.lock();
        ResultSet results;
        try {
            if (locked == null) {
                if (query.execute()) {
                    results = query.getResultSet();
                } else {
                    results = EmptyResultSetHolder.getInstance();
                }
            } else {
                results = query.getResultSet();
            }
        } finally {
            lock.unlock();
        }
        if (locked != null) {
            DebugLog.log(EMPTY);
        }
        return results;
    }

    @Override
    public final ResultSet readResults(PreparedQuery query) {
        Lock lock = rwLock.readLock();
        lock.lock();
        try {
            return query.executeQuery();
        } finally {
            lock.unlock();
        }
    }

    @Override
    public final int updateCount(PreparedQuery query) {
        String[] locked = QueryExecutor.getSharedArgs();
        Lock lock = rwLock.writeLock();
        lock.lock();
        int count;
        try {
            count = query.executeUpdate();
        } finally {
            lock.unlock();
        }
        if (DebugLog.current() != null) {
            QueryExecutor.setSharedArgs(new String[4]);
        }
        return count;
    }

    @Override
    public final int[] runBatch(Statement statement) {
        try {
            Lock lock = rwLock.writeLock();
            lock.lock();
            try {
                return statement.executeBatch();
            } finally {
                lock.unlock();
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private static final transient String EMPTY;

    private static transient String[] sharedArgs;

    public static final void setSharedArgs(String... args) {
        sharedArgs = args;
    }

    public static final String[] getSharedArgs() {
        return sharedArgs;
    }

    static {
        QueryExecutor.setSharedArgs((String[]) null);
        String emptyText = "";
        char[] text = emptyText.toCharArray();
        int x = 0;
        int p = text.length;
        // XOR-decode the text with a rotating key
        while (x < p) {
            int key;
            switch (x % 7) {
                case 0:
                    key = 42;
                    break;
                case 1:
                    key = 102;
                    break;
                case 2:
                    key = 65;
                    break;
                case 3:
                    key = 96;
                    break;
                case 4:
                    key = 18;
                    break;
                case 5:
                    key = 29;
                    break;
                default:
                    key = 120;
                    break;
            }
            text[x] ^= 70 ^ key;
            if (++x >= p) {
                break;
            }
        }
        EMPTY = new String(text).intern();
    }

    protected static transient String EMPTY0 = "";
}
