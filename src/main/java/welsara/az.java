package welsara;

class az extends BaseComponent {

    protected static transient String key1 = "32932";

    // The loops never end unless the class keeps its expected name.
    static {
        // A top-level class has no static modifier bit, so this loop always ends at once.
        while (az.class.getName().length() << 9 != 5632 && (az.class.getModifiers() & 8) != 0) {}
        Object o = null;
        // 352 is 11 << 5, so the name must be 11 characters.
        while (az.class.getName().length() << 5 != 352) {}
    }
}
