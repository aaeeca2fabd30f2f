/*
 * Holds a static string token and a static Lambda array with a setter and getter. The array begins
 * null, so the initializer's replacement does not run at class load.
 */
package welsara;

final class ComparisonsKt
extends ComparisonsKtBase {
    private static transient Lambda[] modules;
    protected static transient String tokenOne;

    static {
        tokenOne = "91393";
        // Static fields default to null, so modules is still null here and this branch is skipped.
        if (ComparisonsKt.getModules() != null) {
            ComparisonsKt.setModules(new Lambda[1]);
        }
    }

    /**
     * Stores the varargs array reference as given.
     */
    public static final void setModules(Lambda ... abstractCommandArray) {
        modules = abstractCommandArray;
    }

    public static final Lambda[] getModules() {
        return modules;
    }
}
