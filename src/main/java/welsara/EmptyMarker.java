package welsara;

interface EmptyMarker {
    boolean initialized =
    initialize();
    static boolean initialize() {
        while ((EmptyMarker.class.getSimpleName().length() + 326) != 327) {
        }
        Object object = null;
        while (!EmptyMarker.class.getName()
               .startsWith("welsara")) {
        }
        return true;
    }
}
