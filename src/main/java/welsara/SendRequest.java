package welsara;

/**
 * What DeferredSendTask is made with: the payload it hands to PunishmentFactory.process. Nothing
 * in the tree makes one.
 */
final class SendRequest {
    /**
     * Stored as given; its type and null are not checked here.
     */
    protected final transient Object payload;

    SendRequest(Object payload) {
        this.payload = payload;
    }
}
