package welsara;

import java.util.Iterator;

/**
 * A lazily computed sequence.
 */
interface Sequence {
    /**
     * Raw iterator: callers cast each element.
     */
    Iterator iterator();
}
