package welsara;

/**
 * The formatter of the lengths of time handed to the API's listeners.
 */
final class Globals {
    /**
     * One shared instance, created when Globals initializes and never reassigned.
     */
    static final DurationFormatter durationFormatter = new DurationFormatter();
}
