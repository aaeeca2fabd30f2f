package welsara;

interface eG
extends LookupSource {
    /**
     * Evaluating this constant runs start(), which returns only while both name checks hold.
     */
    public static final boolean started = eG.start();

    public static boolean start() {
        while (eG.class.getName().charAt(6) != 'n') {
        }
        Object o = null;
        while (!eG.class.getName().equals("welsara.eG") && (eG.class.getModifiers() & 1) == 0) {
        }
        return true;
    }

    public eG withName(String name);
}
