package welsara;

abstract class ConfigurableBase extends PluginBase {

    private static transient int[] intBuffer;
    protected static transient String key1 = "80797";

    static {
        // Only the first loader of this class sets the 3-element array; an array already stored is
        // kept.
        if (getIntBuffer() == null) {
            setIntBuffer(new int[3]);
        }
        Object o = null;
    }

    public ConfigurableBase(Context context) {
        super(context);
    }

    public Object[] createObjects() {
        return this.createItems();
    }

    public abstract CommandSender[] createItems();

    public abstract int countItems();

    /**
     * The caller's array is stored as passed, so later writes to it show through getIntBuffer.
     */
    public static final void setIntBuffer(int... iArr) {
        intBuffer = iArr;
    }

    public static final int[] getIntBuffer() {
        return intBuffer;
    }
}
