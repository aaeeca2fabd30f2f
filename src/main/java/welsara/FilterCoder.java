package welsara;

interface FilterCoder {

    boolean isActive();

    boolean isValid();

    boolean isReady();

    static boolean initialize() {
        Object unused = null;
        return true;
    }

    static boolean initialized = initialize();
}
