package welsara;

import java.util.Iterator;

/**
 * Walks the inner sequence of a TransformingSequence, converting each element.
 */
final class ConverterIterator implements Iterator {
    private final transient TransformingSequence owner;
    private final transient Iterator inner;

    ConverterIterator(TransformingSequence owner) {
        this.owner = owner;
        // The inner iterator is taken once, at construction.
        this.inner = TransformingSequence.getInner(owner).iterator();
    }

    @Override
    public final boolean hasNext() {
        return this.inner.hasNext();
    }

    @Override
    public final Object next() {
        // Conversion is lazy. The converter is looked up and applied on every next(), once per
        // element.
        return TransformingSequence.getConverter(this.owner).apply(this.inner.next());
    }
}
