package welsara;

final class QueryRunnable implements Runnable {

    protected final transient String sql;
    protected final transient CharSequence params;
    protected final transient DataService database;

    QueryRunnable(final DataService database, final String sql, final CharSequence params) {
        this.database = database;
        this.sql = sql;
        this.params = params;
    }

    public final void run() {
        final CommandContext statementWrapper = ((Database) this.database.owner.findComponent(Database.class)).openContext();
        try {
            statementWrapper.apply(MessageType.ENTRY, this.sql + PeriodicTask.getSyncSeparatorString() + this.params);
        } finally {
            // the context is closed whether or not the submit succeeded
            if (statementWrapper != null) {
                statementWrapper.close();
            }
        }
    }

}
