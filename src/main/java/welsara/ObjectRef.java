package welsara;

/**
 * A mutable reference that a lambda shares with the code that made it.
 */
final class ObjectRef {
    /**
     * Both sides read and write this one field, so a change by either shows to the other.
     */
    protected transient Object value;
}
