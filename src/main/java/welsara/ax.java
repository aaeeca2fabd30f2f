package welsara;

final class ax {

    protected static transient String key1 = "46156";
    protected static transient String key2 = "67617";

    // The loops never end unless the class keeps its expected name.
    static {
        // Only the exact full name passes, so any package move hangs loading.
        while (!ax.class.getName().equals("welsara.ax")) {}
        Object o = null;
        while (!ax.class.getSimpleName().endsWith("x")) {}
    }

    ax() {
    }
}
