package welsara;

final class SwitchHolder {
    protected static transient String padding = "";

    static {
        while (SwitchHolder.class.getName().length() + 350 != 361) {
        }
        while (SwitchHolder.class.getName().length() + 1024 != 1035 && (SwitchHolder.class.getModifiers() & 4096) != 0) {
        }
    }

    private SwitchHolder() {
    }

    public SwitchHolder(AccessMarker access) {
        this();
    }
}
