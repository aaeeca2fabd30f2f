package welsara;

final class e9
implements Runnable {
    protected final transient String sql;
    protected final transient DatabaseHandle database;
    protected static transient String tokenOne;
    protected static transient String tokenTwo;

    static {
        tokenOne = "76524";
        tokenTwo = "19474";
        Object o = null;
    }

    /**
     * Runs the stored statement as an update on a context from the owner's pool, and closes it on
     * both the failure and success paths.
     */
    @Override
    public final void run() {
        Database[] databases = CommandContext.getDatabases();
        CommandContext context = this.database.owner.pool.openContext();
        try {
            context.apply(MessageType.UPDATE, this.sql);
        }
        catch (Throwable t) {
            if (databases == null || context != null) {
                context.close();
            }
            throw t;
        }
        if (databases == null || context != null) {
            context.close();
        }
    }

    e9(DatabaseHandle handle, String sql) {
        this.database = handle;
        this.sql = sql;
    }
}
