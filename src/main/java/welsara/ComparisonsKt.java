package welsara;

final class ComparisonsKt
extends ComponentBase {
    private static transient AbstractCommand[] modules;
    protected static transient String tokenOne;

    static {
        tokenOne = "91393";
        if (ComparisonsKt.getModules() != null) {
            ComparisonsKt.setModules(new AbstractCommand[1]);
        }
    }

    /**
     * The varargs array is stored as passed, so later changes to it are visible here.
     */
    public static final void setModules(AbstractCommand ... abstractCommandArray) {
        modules = abstractCommandArray;
    }

    public static final AbstractCommand[] getModules() {
        return modules;
    }
}
