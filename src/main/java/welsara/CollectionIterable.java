package welsara;

import java.util.Iterator;

final class CollectionIterable implements Splittable {

    public CollectionIterable(Splittable inner, ObjectTransformer op) {
        this.inner = inner;
        this.converter = op;
    }

    @Override
    public final Iterator iterator() {
        return (Iterator) new ConverterIterator(this);
    }

    public static final ObjectTransformer getConverter(CollectionIterable ft) {
        return ft.converter;
    }

    public static final Splittable getInner(CollectionIterable ft) {
        return ft.inner;
    }

    private final transient ObjectTransformer converter;
    private final transient Splittable inner;

    protected static transient String EMPTY0 = "61365";

    protected static transient String EMPTY = "";

    static {
        Object unused = null;
    }
}
