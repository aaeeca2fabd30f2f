package welsara;

/**
 * PeriodicTask's companion: the character that separates the parts of a sync message.
 */
final class PeriodicTaskCompanion {
    PeriodicTaskCompanion(DefaultConstructorMarker marker) {
    }

    /**
     * Reads the value from PeriodicTask on each call; nothing is cached here.
     */
    public final char separator() {
        return PeriodicTask.getSyncSeparator();
    }
}
