package welsara;

interface Tracker {
    public static final boolean initialized = Tracker.init();

    public static boolean init() {
        return true;
    }
}
