package welsara;

import java.io.Serializable;

/**
 * The serialized form of a Regex: its pattern and flags.
 */
final class SerializedRegex implements Serializable {
    private final String pattern;
    private final int flags;

    SerializedRegex(String pattern, int flags) {
        this.pattern = pattern;
        this.flags = flags;
    }
}
