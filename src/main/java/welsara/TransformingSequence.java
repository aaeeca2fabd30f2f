package welsara;

import java.util.Iterator;

final class TransformingSequence implements Sequence {

    public TransformingSequence(Sequence inner, ObjectTransformer op) {
        this.inner = inner;
        this.converter = op;
    }

    @Override
    public final Iterator iterator() {
        return (Iterator) new ConverterIterator(this);
    }

    public static final ObjectTransformer getConverter(TransformingSequence ft) {
        return ft.converter;
    }

    public static final Sequence getInner(TransformingSequence ft) {
        return ft.inner;
    }

    private final transient ObjectTransformer converter;
    private final transient Sequence inner;

    protected static transient String EMPTY0 = "61365";

    protected static transient String EMPTY = "";
}
