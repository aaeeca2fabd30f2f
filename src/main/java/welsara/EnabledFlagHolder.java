package welsara;

final class EnabledFlagHolder {

    public static final void setEnabledFlag(boolean flag) {
        enabledFlag = flag;
    }

    public static final boolean isEnabledFlag() {
        return enabledFlag;
    }

    /**
     * Returns true only while the flag is false.
     */
    public static final boolean checkFlag() {
        boolean flag = EnabledFlagHolder.isEnabledFlag();
        try {
            if (!flag) return true;
        } catch (IllegalArgumentException e) {
            throw rethrowIllegal(e);
        }
        return false;
    }

    private static final IllegalArgumentException rethrowIllegal(IllegalArgumentException t) {
        return t;
    }

    private static transient boolean enabledFlag;

    protected static transient String EMPTY2 = "82170";

    protected static transient String EMPTY = "";

    static {
        // The flag starts false, so class load sets it true; after that checkFlag returns false.
        if (EnabledFlagHolder.checkFlag())
            EnabledFlagHolder.setEnabledFlag(true);
    }
}
