/*
 * Abstract base for sources that supply the current players as a CommandSender array and a count.
 * It also holds one static int array shared by every instance, which the static initializer sets
 * to three zeros.
 */
package welsara;

abstract class OnlinePlayerSource extends PluginBase {

    private static transient int[] intBuffer;
    protected static transient String key1 = "80797";

    static {
        if (getIntBuffer() == null) {
            setIntBuffer(new int[3]);
        }
    }

    public OnlinePlayerSource(Context context) {
        super(context);
    }

    /**
     * Returns whatever the subclass's getPlayers yields, only widened to Object[].
     */
    public Object[] getPlayerHandles() {
        return this.getPlayers();
    }

    public abstract CommandSender[] getPlayers();

    public abstract int countPlayers();

    /**
     * The varargs parameter takes separate ints or an existing array, and stores the array as
     * passed.
     */
    public static final void setIntBuffer(int... iArr) {
        intBuffer = iArr;
    }

    public static final int[] getIntBuffer() {
        return intBuffer;
    }
}
