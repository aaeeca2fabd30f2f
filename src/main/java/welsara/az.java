package welsara;

class az extends BaseComponent {

    protected static transient String key1 = "32932";

    static {
        Object o = null;
    }
}
