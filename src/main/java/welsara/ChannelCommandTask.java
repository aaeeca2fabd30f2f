package welsara;

/**
 * Runs the handler its label names, as the console, with the request's payload as the only
 * argument.
 */
final class ChannelCommandTask implements Runnable {

    protected final transient ChannelRequest channel;
    private static final transient String label;
    protected static transient String unusedText;

    static {
        unusedText = "";
        int offset = 68;
        char[] buffer = "".toCharArray();
        int idx = 0;
        int length = buffer.length;

        // decode the label text in place
        while (idx < length) {
            char c = buffer[idx];
            int mask;
            // The key repeats every 7 characters, and each character is xored with the key value
            // and the offset.
            switch (idx % 7) {
                case 0:
                    mask = 89;
                    break;
                case 1:
                    mask = 102;
                    break;
                case 2:
                    mask = 25;
                    break;
                case 3:
                    mask = 123;
                    break;
                case 4:
                    mask = 17;
                    break;
                case 5:
                    mask = 24;
                    break;
                default:
                    mask = 100;
            }
            buffer[idx] = (char) (c ^ (offset ^ mask));
            idx++;
        }
        // Interned, so every use shares one instance of the label.
        label = new String(buffer).intern();
    }

    ChannelCommandTask(ChannelRequest channel) {
        this.channel = channel;
    }

    @Override
    public final void run() {
        // The platform context is read when the task runs, not when it is built.
        Context ctx = Platform.instance;
        ctx.getCommandBus().findByName(this.label).execute(ctx.getConsole(), this.channel.payload);
    }
}
