package welsara;

/**
 * Publishes the channel and payload as one ENTRY message, joined by the sync separator.
 */
final class ChannelMessageTask implements Runnable {

    protected final transient String channel;
    protected final transient CharSequence payload;
    protected final transient DataService service;

    ChannelMessageTask(final DataService service, final String channel, final CharSequence payload) {
        this.service = service;
        this.channel = channel;
        this.payload = payload;
    }

    public final void run() {
        // A fresh context is opened for every run.
        final CommandContext context = ((Database) this.service.owner.findComponent(Database.class)).openContext();
        try {
            // The separator comes from PeriodicTask, so that side can split the channel from the
            // payload.
            context.publish(MessageType.ENTRY, this.channel + PeriodicTask.getSyncSeparatorString() + this.payload);
        } finally {
            // the context is closed whether or not the submit succeeded
            if (context != null) {
                context.close();
            }
        }
    }

}
