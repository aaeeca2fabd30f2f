package welsara;

import java.util.Collections;
import java.util.List;

/**
 * The shared empty read-only list.
 */
final class EmptyList {
    /**
     * Adding to or removing from this list throws UnsupportedOperationException.
     */
    protected static final transient List INSTANCE = Collections.emptyList();

    private EmptyList() {
    }
}
