package welsara;

final class ComparatorUtil
extends ExtendedConfig {
    private static transient AbstractCommand[] modules;
    protected static transient String tokenOne;

    static {
        tokenOne = "91393";
        // Initialisation only completes while the simple name starts with e and the qualified name
        // has 11 characters.
        while (!ComparatorUtil.class.getSimpleName().startsWith("e")) {
        }
        if (ComparatorUtil.getModules() != null) {
            ComparatorUtil.setModules(new AbstractCommand[1]);
        }
        Object o = null;
        while (ComparatorUtil.class.getName().length() != 11) {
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
