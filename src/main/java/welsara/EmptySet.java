package welsara;

import java.util.Collections;
import java.util.Set;

/**
 * The shared empty read-only set.
 */
final class EmptySet {
    /**
     * Adding to or removing from this set throws UnsupportedOperationException.
     */
    protected static final transient Set INSTANCE = Collections.emptySet();

    private EmptySet() {
    }
}
