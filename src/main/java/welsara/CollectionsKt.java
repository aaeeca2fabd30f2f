package welsara;

final class CollectionsKt extends CollectionBase {

    public static final void setArgs(String... args) {
        CollectionsKt.args = args;
    }

    public static final String[] getArgs() {
        return args;
    }

    static {
        // args has no initializer, so it is null here and this block leaves it null.
        if (CollectionsKt.getArgs() != null) {
            CollectionsKt.setArgs(new String[3]);
        }
    }

    private static transient String[] args;
}
