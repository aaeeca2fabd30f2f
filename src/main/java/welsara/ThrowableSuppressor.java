package welsara;

/**
 * Holds the platform's way of attaching a suppressed exception.
 */
final class ThrowableSuppressor {
    protected static final transient PlatformImplementations INSTANCE = new JDK7PlatformImplementations();

    private ThrowableSuppressor() {
    }
}
