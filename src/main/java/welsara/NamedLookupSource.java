/*
 * Lookup source that can return a variant carrying a name; its constant runs start(), which
 * returns true.
 */
package welsara;

interface NamedLookupSource
extends LookupSource {
    /**
     * Evaluating this constant runs start().
     */
    public static final boolean started = NamedLookupSource.start();

    public static boolean start() {
        return true;
    }

    public NamedLookupSource withName(String name);
}
