package welsara;

import java.util.Collections;
import java.util.Set;

/**
 * The shared empty read-only set.
 */
final class Constants {
    protected static final transient Set EMPTY_SET = Collections.emptySet();

    private Constants() {
    }
}
