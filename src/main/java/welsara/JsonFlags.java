package welsara;

/**
 * Holder of an opaque flag the obfuscator left in the JSON code.
 */
final class JsonFlags {
    private static transient boolean checked;

    /**
     * Static, so one value is shared by every caller in the process.
     */
    public static final boolean isChecked() {
        return checked;
    }

    public static final void setChecked(boolean value) {
        checked = value;
    }

    private JsonFlags() {
    }
}
