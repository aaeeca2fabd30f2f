/*
 * Holds no state or behaviour; the marker constructor exposes the private constructor to other
 * code.
 */
package welsara;

final class SwitchHolder {
    protected static transient String padding = "";

    private SwitchHolder() {
    }

    public SwitchHolder(DefaultConstructorMarker access) {
        this();
    }
}
