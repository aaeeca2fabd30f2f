package welsara;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Iterates a FastList from its first element to its size.
 */
final class ElementIterator implements Iterator {
    private final transient FastList list;
    /**
     * The index starts at 0.
     */
    private transient int index;

    ElementIterator(FastList list) {
        this.list = list;
    }

    @Override
    public final boolean hasNext() {
        // Size is read on every call, so elements added during iteration are visited too. remove()
        // is not overridden, so it throws UnsupportedOperationException.
        return this.index < FastList.getSize(this.list);
    }

    @Override
    public final Object next() {
        if (!this.hasNext()) {
            throw new NoSuchElementException();
        }
        return FastList.getElements(this.list)[this.index++];
    }
}
