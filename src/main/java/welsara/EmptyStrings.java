package welsara;

final class EmptyStrings {

    public EmptyStrings() {
    }

    /**
     * Both fields are non-final statics, so any code can reassign them.
     */
    protected static transient String EMPTY1 = "";

    protected static transient String EMPTY0;

    static {
        EMPTY0 = "";
    }
}
