package welsara;

interface FilterCoder {

    boolean changesSize();

    boolean nonLastOK();

    boolean lastOK();

    static boolean initialize() {
        return true;
    }

    /**
     * An interface field, so it is implicitly public static final; it is always true.
     */
    static boolean initialized = initialize();
}
