package welsara;

import java.util.Iterator;

/**
 * A lazily computed sequence.
 */
interface Splittable {
    Iterator iterator();
}
