package welsara;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

@RunsOn(host = 1)
final class BungeeActivator extends PluginBase {
    protected static transient String key = "";
    private static final transient String label;

    // decodes the label
    static {
        char[] c = "".toCharArray();
        int length = c.length;
        int j = 0;
        // decode starts true only for texts of 0 or 1 characters; otherwise the first pass sets
        // it. Each character is XORed with 5 ^ mask, the mask repeating every 7.
        boolean decode = length <= 1;
        while (j < length) {
            if (decode) {
                int mask;
                switch (j % 7) {
                    case 0:
                        mask = 123;
                        break;
                    case 1:
                        mask = 104;
                        break;
                    case 2:
                        mask = 102;
                        break;
                    case 3:
                        mask = 125;
                        break;
                    case 4:
                        mask = 8;
                        break;
                    case 5:
                        mask = 105;
                        break;
                    default:
                        mask = 81;
                        break;
                }
                c[j] = (char) (c[j] ^ (5 ^ mask));
                j++;
            }
            if (length <= j) {
                break;
            }
            decode = true;
        }
        label = new String(c).intern();
    }

    @Override
    public final void onReset()   {
        try {
            Context context = this.owner;
            Object[] args = ReflectionHelper.getArguments();
            // The method is looked up by a numeric key and invoked on the context.
            Method method = ReflectionHelper.getMethod(11911665259646251L);
            try {
                method.invoke(context, args);
            }
            catch (InvocationTargetException exception) {
                // Rethrows what the invoked method threw, not the reflection wrapper.
                throw exception.getTargetException();
            }
        }
        catch (Throwable throwable) {
            // Rethrown unchecked and without wrapping.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public final boolean isReady()   {
        // With keys set, this is true only for host 1. Without keys, any odd host id is true, so
        // host 3 gives true without keys and false with them.
        int[] keys = KeyTable.getKeys();
        int mode = this.owner.getHostId();
        if (keys != null) {
            mode = mode == 1 ? 1 : 0;
        }
        return (mode & 1) != 0;
    }

    @Override
    public final void initialize()   {
        try {
            Session session = (Session)this.owner.findComponent(Session.class);
            int[] keys = KeyTable.getKeys();
            // The session is initialized before the login listener is registered.
            session.initialize();
            Context context = this.owner;
            Object[] args = ReflectionHelper.packArgs(new HostListener[] { new BungeeLoginListener(this.owner) });
            Method method = ReflectionHelper.getMethod(9823683211631338L);
            try {
                method.invoke(context, args);
            }
            catch (InvocationTargetException exception) {
                throw exception.getTargetException();
            }
            // The chat listener is registered after the login listener.
            BungeeChatSetup.run(this.owner);
            // The label is reported only when no key table is set.
            if (keys == null) {
                Config.report(label);
            }
        }
        catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public BungeeActivator(Context context) {
        super(context);
    }

    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
