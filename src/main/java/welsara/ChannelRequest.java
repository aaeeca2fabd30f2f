package welsara;

/**
 * What bs is made with: the payload that bs hands, as the console, to the handler its label names.
 * Nothing in the tree makes one yet.
 */
final class ChannelRequest {
    protected final transient String payload;

    ChannelRequest(String payload) {
        this.payload = payload;
    }
}
