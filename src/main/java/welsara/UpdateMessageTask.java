package welsara;

final class UpdateMessageTask
implements Runnable {
    protected final transient String message;
    protected final transient DatabaseHandle handle;
    protected static transient String tokenOne;
    protected static transient String tokenTwo;

    static {
        tokenOne = "76524";
        tokenTwo = "19474";
    }

    /**
     * Publishes the message to the other servers as an update, on a context from the owner's pool,
     * and closes it on both the failure and success paths.
     */
    @Override
    public final void run() {
        Database[] databases = CommandContext.getDatabases();
        CommandContext context = this.handle.owner.pool.openContext();
        try {
            context.publish(MessageType.UPDATE, this.message);
        }
        catch (Throwable t) {
            if (databases == null || context != null) {
                context.close();
            }
            throw t;
        }
        if (databases == null || context != null) {
            context.close();
        }
    }

    UpdateMessageTask(DatabaseHandle handle, String message) {
        this.handle = handle;
        this.message = message;
    }
}
