package welsara;

interface FilterCoder {

    boolean changesSize();

    boolean nonLastOK();

    boolean lastOK();

    static boolean initialize() {
        Object unused = null;
        return true;
    }

    static boolean initialized = initialize();
}
