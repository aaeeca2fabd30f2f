package welsara;

/**
 * The checks the compiled Kotlin code calls.
 */
final class Preconditions {
    public static final void throwUninitialized(String name) {
        throw new IllegalStateException(name);
    }

    private Preconditions() {
    }
}
