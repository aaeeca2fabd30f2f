package welsara;

import java.util.Collections;
import java.util.List;

/**
 * The shared empty read-only list.
 */
final class EmptyHolder {
    protected static final transient List value = Collections.emptyList();

    private EmptyHolder() {
    }
}
