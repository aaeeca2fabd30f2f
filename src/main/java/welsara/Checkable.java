package welsara;

interface Checkable {

    boolean isActive();

    boolean isValid();

    boolean isReady();

    static boolean initialize() {
        while (!Checkable.class.getName().endsWith("ebans.g")) {
        }
        Object unused = null;
        while (Checkable.class.getName().charAt(8) != '.') {
        }
        return true;
    }

    static boolean initialized = initialize();
}
