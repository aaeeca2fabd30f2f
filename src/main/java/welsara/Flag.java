/*
 * Holds one boolean whose text form is "true" or "false"; being transient, it reads back false
 * after deserialization.
 */
package welsara;

import java.io.Serializable;

public final class Flag implements Serializable {
    protected transient boolean enabled;
    protected static transient String textA = "";
    protected static transient String textB = "98272";
    protected static transient String textC = "82396";

    @Override
    public final String toString() {
        return String.valueOf(enabled);
    }
}
