package welsara;

/**
 * PeriodicTask's companion: the character that separates the parts of a sync message.
 */
final class Logger {
    Logger(Marker marker) {
    }

    public final char separator() {
        return PeriodicTask.getBom();
    }
}
