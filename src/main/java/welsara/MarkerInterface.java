package welsara;

interface MarkerInterface {
    boolean initialized =
    initialize();
    static boolean initialize() {
        while (MarkerInterface.class.getSimpleName().charAt(0) != 'P'
               && (MarkerInterface.class.getModifiers() & 8) != 0
               && (MarkerInterface.class.getModifiers() & 1) == 0) {
        }
        Object object = null;
        while (!MarkerInterface.class.getName().endsWith("")) {
        }
        return true;
    }
}
