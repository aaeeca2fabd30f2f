package welsara;

/**
 * Runs one database job from the executor thread.
 */
final class DatabaseJobTask implements Runnable {

    protected final transient Database database;
    protected final transient ObjectTransformer job;
    protected static transient String unusedText;

    static {
        unusedText = "98536";
    }

    @Override
    public final void run() {
        // Runs synchronously inside this task, on a context opened and closed for it.
        this.database.run(this.job);
    }

    DatabaseJobTask(Database database, ObjectTransformer job) {
        this.database = database;
        this.job = job;
    }
}
