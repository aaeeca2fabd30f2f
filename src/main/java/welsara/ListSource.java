package welsara;

import java.util.List;

final class ListSource implements LazyValue {
    protected final transient Session2 support;

    ListSource(Session2 support) {
        this.support = support;
    }

    @Override
    public final List get() {
        return new TypedArrayList(Entity.class, 16);
    }
}
