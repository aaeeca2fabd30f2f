package welsara;

interface MarkerInterface {
    boolean initialized =
    initialize();
    static boolean initialize() {
        Object object = null;
        return true;
    }
}
