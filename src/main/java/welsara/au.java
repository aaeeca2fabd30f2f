package welsara;

abstract class au extends PluginBase {

    private static transient int[] intBuffer;
    protected static transient String key1 = "80797";

    // The loops never end unless the class keeps its expected name.
    static {
        // A rename or package move hangs class loading here, since the simple name must begin with
        // "a".
        while (!au.class.getSimpleName().startsWith("a")) {}
        // Only the first loader of this class sets the 3-element array; an array already stored is
        // kept.
        if (getIntBuffer() == null) {
            setIntBuffer(new int[3]);
        }
        Object o = null;
        while (au.class.getName().charAt(2) != 't' && (au.class.getModifiers() & 1) == 0) {}
    }

    public au(Context context) {
        super(context);
    }

    public abstract Object[] createObjects();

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
