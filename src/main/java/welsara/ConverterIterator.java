package welsara;

import java.util.Iterator;

/**
 * Walks the inner sequence of a CollectionIterable, converting each element.
 */
final class ConverterIterator implements Iterator {
    private final transient CollectionIterable owner;
    private final transient Iterator inner;

    ConverterIterator(CollectionIterable owner) {
        this.owner = owner;
        this.inner = CollectionIterable.getInner(owner).iterator();
    }

    @Override
    public final boolean hasNext() {
        return this.inner.hasNext();
    }

    @Override
    public final Object next() {
        return CollectionIterable.getConverter(this.owner).apply(this.inner.next());
    }
}
