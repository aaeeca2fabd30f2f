/*
 * Handles player disconnects on a BungeeCord proxy: onDisconnect removes the leaving player from
 * the owning context and raises the Session's recorded peak player count. initialize checks the
 * owner's host id against the shared ids array and registers this listener with the owner through
 * two reflectively looked-up methods. It may then replace that array. onReset calls a third
 * reflective method with the same listener. Every Throwable caught in these methods goes back out
 * through rethrow, so none of them has to declare checked exceptions.
 */
package welsara;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import net.md_5.bungee.api.event.PlayerDisconnectEvent;
import net.md_5.bungee.event.EventHandler;

@RunsOn(host = 1)
public final class DisconnectListener extends BungeeOnlinePlayers implements BungeeListener {

    /**
     * Built once by the static initializer below. initialize uses it as the exception message when
     * the host check fails.
     */
    private static final transient String errorMessage;

    static {
        // Decodes the error message text
        char[] chars = "".toCharArray();
        int length = chars.length;
        int index = 0;
        int limit = length;
        char[] buffer = chars;
        // Each character is XORed with this key combined with a mask chosen by index mod 7, so
        // position 8 uses the same mask as position 1.
        int key = 119;
        int state;
        // State 0 decodes the character at index, and state 1 checks whether every character is
        // done. A one-character array starts by decoding. Any other length starts with the bounds
        // check, which switches to state 0 while characters remain.
        if (length == 1) {
            state = 0;
        } else {
            state = 1;
        }
        while (true) {
            if (state == 0) {
                int currentKey = key;
                char[] source = buffer;
                int position = index;
                while (true) {
                    char[] target = source;
                    int targetPosition = position;
                    int xorKey = currentKey;
                    char c = source[position];
                    int mask;
                    switch (index % 7) {
                        case 0:
                            mask = 48;
                            break;
                        case 1:
                            mask = 40;
                            break;
                        case 2:
                            mask = 30;
                            break;
                        case 3:
                            mask = 127;
                            break;
                        case 4:
                            mask = 45;
                            break;
                        case 5:
                            mask = 36;
                            break;
                        default:
                            mask = 23;
                            break;
                    }
                    target[targetPosition] = (char) (c ^ (xorKey ^ mask));
                    index++;
                    // The key is never reassigned, so this break always fires and the inner loop
                    // handles exactly one character per pass. The outer loop advances through the
                    // positions.
                    if (key != 0) {
                        break;
                    }
                    currentKey = key;
                    source = buffer;
                    position = key;
                }
                state = 1;
                continue;
            }
            if (limit <= index) {
                // The interned copy is the pooled String instance, and the decoded buffer itself
                // is not kept.
                String decoded = new String(buffer).intern();
                errorMessage = decoded;
                break;
            }
            state = 0;
        }
    }

    @Override
    public final void onReset() {
        try {
            Context context = this.owner;
            Object[] arguments = ReflectionHelper.packArgs(new HostListener[]{this});
            // The long argument selects which method ReflectionHelper returns. The target's own
            // exception is thrown instead of the InvocationTargetException wrapper.
            Method method = ReflectionHelper.getMethod(12953609088383487L);
            try {
                method.invoke(context, arguments);
                return;
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public final void initialize() {
        try {
            // ids is shared static state. When it is null, registration is skipped, and the last
            // step may replace it with a new five-element array.
            final int[] ids = BungeeAsyncEvents.getIds();
            int hostId;
            try {
                hostId = this.owner.getHostId();
                // When ids is present, hostId collapses to 1 for host 1 and to 0 for every other
                // value, so a host of 3 fails the check below.
                if (ids != null) {
                    hostId = hostId == 1 ? 1 : 0;
                }
            } catch (IllegalArgumentException e) {
                ErrorReporter.report();
                try {
                    throw unwrap(e);
                } catch (IllegalArgumentException e1) {
                    ErrorReporter.report();
                    throw unwrap(e1);
                }
            }
            // Breaking out of register jumps straight to the config step. Breaking out of verify
            // skips the throw and runs both registrations.
            register: {
                verify: {
                    try {
                        if (ids == null) {
                            break register;
                        }
                        if (hostId != 0) {
                            break verify;
                        }
                    } catch (IllegalArgumentException e) {
                        ErrorReporter.report();
                        throw unwrap(e);
                    }
                    String message = DisconnectListener.errorMessage;
                    throw new IllegalArgumentException(message.toString());
                }
                Context context = this.owner;
                // This call receives the listener itself, and the next one receives a HostListener
                // array holding it. Both run, in this order, only after the host check passes.
                Object[] arguments = ReflectionHelper.packArgs(this);
                Method method = ReflectionHelper.getMethod(10240375627308550L);
                try {
                    method.invoke(context, arguments);
                } catch (InvocationTargetException e) {
                    ErrorReporter.report();
                    throw e.getTargetException();
                }
                Context context1 = this.owner;
                Object[] arguments1 = ReflectionHelper.packArgs(new HostListener[]{this});
                Method method1 = ReflectionHelper.getMethod(9823683211631338L);
                try {
                    method1.invoke(context1, arguments1);
                } catch (InvocationTargetException e) {
                    ErrorReporter.report();
                    throw e.getTargetException();
                }
            }
            try {
                // This step runs whether or not the registrations happened.
                if (Config.current() != null) {
                    BungeeAsyncEvents.setIds(new int[5]);
                }
                return;
            } catch (IllegalArgumentException e) {
                ErrorReporter.report();
                throw unwrap(e);
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @EventHandler
    public final void onDisconnect(PlayerDisconnectEvent event) {
        // The player is forgotten first, then the inherited count is read and only the larger peak
        // is kept. For example, a stored 40 with 37 counted stays 40.
        this.owner.forgetSender(event.getPlayer());
        Session session = (Session) this.owner.findComponent(Session.class);
        session.setMaxCount(Math.max(session.getMaxCount(), this.countPlayers()));
    }

    public DisconnectListener(Context context) {
        super(context);
    }

    /**
     * Returns its argument unchanged, so each throw unwrap(e) rethrows the same exception.
     */
    private static final IllegalArgumentException unwrap(final IllegalArgumentException elem) {
        return elem;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
