package welsara;

/**
 * Fills the placeholders of a message template.
 */
final class Marker2 {
    private Marker2() {
    }
}
