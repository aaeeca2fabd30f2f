package welsara;

import java.io.Serializable;
import java.util.regex.Pattern;

/**
 * The serialized form of a Regex: its pattern and flags, read back as a Regex.
 */
final class SerializedRegex implements Serializable {
    private final String pattern;
    private final int flags;

    SerializedRegex(String pattern, int flags) {
        this.pattern = pattern;
        this.flags = flags;
    }

    /**
     * Deserializing gives a new Regex, not this holder. A bad pattern or bad flags throw.
     */
    private Object readResolve() {
        return new Regex(Pattern.compile(this.pattern, this.flags));
    }
}
