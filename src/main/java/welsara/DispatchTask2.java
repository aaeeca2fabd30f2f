package welsara;

final class DispatchTask2 implements Runnable {

    protected final transient Database database;
    protected final transient ObjectTransformer transformer;
    protected static transient String unusedText;

    static {
        unusedText = "98536";
    }

    @Override
    public final void run() {
        this.database.run(this.transformer);
    }

    DispatchTask2(Database database, ObjectTransformer transformer) {
        this.database = database;
        this.transformer = transformer;
    }
}
