package welsara;

interface MarkerInterface {
    boolean initialized =
    initialize();
    static boolean initialize() {
        return true;
    }
}
