package welsara;

/**
 * Holds the platform's way of attaching a suppressed exception.
 */
final class ThrowableSuppressor {
    protected static final transient cv INSTANCE = new cF();

    private ThrowableSuppressor() {
    }
}
