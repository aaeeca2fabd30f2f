package welsara;

final class CollectionUtils extends CollectionBase {

    public static final void setArgs(String... args) {
        CollectionUtils.args = args;
    }

    public static final String[] getArgs() {
        return args;
    }

    static {
        if (CollectionUtils.getArgs() != null) {
            CollectionUtils.setArgs(new String[3]);
        }
    }

    static {
        Object unused = null;
    }

    private static transient String[] args;
}
