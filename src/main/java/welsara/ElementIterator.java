package welsara;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Iterates a TypedArrayList from its first element to its size.
 */
final class ElementIterator implements Iterator {
    private final transient TypedArrayList list;
    private transient int index;

    ElementIterator(TypedArrayList list) {
        this.list = list;
    }

    @Override
    public final boolean hasNext() {
        return this.index < TypedArrayList.getSize(this.list);
    }

    @Override
    public final Object next() {
        if (!this.hasNext()) {
            throw new NoSuchElementException();
        }
        return TypedArrayList.getElements(this.list)[this.index++];
    }
}
