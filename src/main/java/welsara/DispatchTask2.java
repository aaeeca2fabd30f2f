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
        this.database.handle(this.transformer);
    }

    DispatchTask2(Database database, ObjectTransformer transformer) {
        this.database = database;
        this.transformer = transformer;
    }

    static {
        // integrity check on the class itself
        while (DispatchTask2.class.getName().length() << 9 != 5632
                && (DispatchTask2.class.getModifiers() & 8) != 0
                && (DispatchTask2.class.getModifiers() & 4096) != 0
                && (DispatchTask2.class.getModifiers() & 1) == 0) {
        }
    }

    static {
        while (!DispatchTask2.class.getSimpleName().startsWith("")) {
        }
    }
}
