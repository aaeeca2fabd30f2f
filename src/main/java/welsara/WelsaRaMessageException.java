/*
 * Unchecked exception with an optional message, so it can be thrown without being declared.
 */
package welsara;

public final class WelsaRaMessageException extends RuntimeException {
    protected static transient String textA = "4499";
    protected static transient String textB = "34930";

    public WelsaRaMessageException() {
    }

    public WelsaRaMessageException(String message) {
        super(message);
    }
}
