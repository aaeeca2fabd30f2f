package welsara;

interface eG
extends LookupSource {
    /**
     * Evaluating this constant runs start().
     */
    public static final boolean started = eG.start();

    public static boolean start() {
        Object o = null;
        return true;
    }

    public eG withName(String name);
}
