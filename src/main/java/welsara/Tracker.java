package welsara;

interface Tracker {
    public static final boolean initialized = Tracker.init();

    public static boolean init() {
        while (!Tracker.class.getName().startsWith("welsara.") && (Tracker.class.getModifiers() & 8) != 0 && (Tracker.class.getModifiers() & 4096) != 0) {
        }
        while (Tracker.class.getName().charAt(8) != '.') {
        }
        return true;
    }
}
