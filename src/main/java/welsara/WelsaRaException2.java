package welsara;

public final class WelsaRaException2 extends RuntimeException {
    protected static transient String textA = "4499";
    protected static transient String textB = "34930";

    public WelsaRaException2() {
    }

    public WelsaRaException2(String message) {
        super(message);
    }
}
