package welsara;

/**
 * The checks the compiled Kotlin code calls.
 */
final class Preconditions {
    public static final void throwUninitialized(String name) {
        throw new IllegalStateException(name);
    }

    public static final boolean areEqual(Object first, Object second) {
        // Two nulls count as equal; otherwise the first argument's equals decides.
        return first == null ? second == null : first.equals(second);
    }

    public static final void throwNpe() {
        throw new NullPointerException();
    }

    public static final String stringPlus(String text, Object other) {
        // A null on either side becomes "null" in the result.
        return text + other;
    }

    private Preconditions() {
    }
}
