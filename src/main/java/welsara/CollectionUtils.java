package welsara;

final class CollectionUtils extends CollectionBase {

    public static final void setArgs(String... args) {
        CollectionUtils.args = args;
    }

    public static final String[] getArgs() {
        return args;
    }

    static {
        while (CollectionUtils.class.getName().length() << 3 != 88
                && (CollectionUtils.class.getModifiers() & 1) == 0) {
        }
    }

    static {
        if (CollectionUtils.getArgs() != null) {
            CollectionUtils.setArgs(new String[3]);
        }
    }

    static {
        Object unused = null;
        while (CollectionUtils.class.getName().charAt(9) != 'f'
                && (CollectionUtils.class.getModifiers() & 0x1000) != 0
                && (CollectionUtils.class.getModifiers() & 1) == 0) {
        }
    }

    private static transient String[] args;
}
