/*
 * Exposes the store's total count, computed again on each call, as a value provider.
 */
package welsara;

final class CountProvider extends Lambda implements ValueProvider {
    protected final transient CommandContext store;

    @Override
    public final Object provideValue() {
        // Boxing lets the int count be returned as an Object result.
        return Integer.valueOf(getCount());
    }

    public final int getCount() {
        return this.store.count(Mode.TOTAL, true);
    }

    CountProvider(CommandContext store) {
        super(0);
        this.store = store;
    }
}
