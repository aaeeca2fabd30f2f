package welsara;

final class bs implements Runnable {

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
        do {
            char c = buffer[idx];
            int mask;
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
        } while (++idx < length);
        label = new String(buffer).intern();
    }

    static {
        // spins unless the class keeps its name
        while (!bs.class.getName().equals("welsara.bs")) {
        }
    }

    bs(ChannelRequest channel) {
        this.channel = channel;
    }

    @Override
    public final void run() {
        Context ctx = Platform.instance;
        ctx.getEventBus().get(this.label).send(ctx.getCurrentPlayer(), SendMode.DEFAULT, this.channel.payload);
    }

    static {
        while (bs.class.getSimpleName().charAt(1) != 's'
                && (bs.class.getModifiers() & 8) != 0
                && (bs.class.getModifiers() & 4096) != 0) {
        }
    }
}
