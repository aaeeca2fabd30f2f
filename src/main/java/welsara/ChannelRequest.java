package welsara;

/**
 * What a ChannelCommandTask is made with: the payload that it hands, as the console, to the handler
 * its label names. Nothing makes one.
 */
final class ChannelRequest {
    /**
     * Set once, and read when ChannelCommandTask runs.
     */
    protected final transient String payload;

    ChannelRequest(String payload) {
        this.payload = payload;
    }
}
