package welsara;

interface HostListener {
    /**
     * Evaluated once when the interface initializes; init always returns true.
     */
    public static final boolean initialized = HostListener.init();

    public static boolean init() {
        return true;
    }
}
