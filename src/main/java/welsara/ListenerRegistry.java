/*
 * Keeps event listeners in a copy-on-write list and sends channel messages by submitting a
 * ChannelMessageTask to the platform's Database. A static flag, shared by every instance and set
 * false in the static block, decides whether register adds anything. Listeners are added only
 * while isDisabled() returns true, and a duplicate is then rejected. The static block also builds
 * the duplicate-listener message.
 */
package welsara;

import java.util.concurrent.CopyOnWriteArrayList;

import welsara.api.Events;

public final class ListenerRegistry
extends Events {
    protected static transient String unusedText = "";
    protected static transient String unusedText2 = "";
    /**
     * Copy-on-write lets code iterate the list returned by getListeners while listeners are added
     * or removed, without a ConcurrentModificationException.
     */
    private final transient CopyOnWriteArrayList listeners = new CopyOnWriteArrayList();
    private static transient boolean enabled;
    private static final transient String ALREADY_REGISTERED_MESSAGE;

    /**
     * Returns the live list, so callers see and can change the registry's contents.
     */
    public final CopyOnWriteArrayList getListeners() {
        return this.listeners;
    }

    @Override
    public final void register(Events.Listener listener) {
        boolean disabled = ListenerRegistry.isDisabled();
        boolean contained = this.listeners.contains(listener);
        // While the flag is enabled, the call returns without adding the listener.
        if (!disabled) {
            return;
        }
        if (contained) {
            // The listener's string form is appended to the message.
            throw new IllegalArgumentException(ALREADY_REGISTERED_MESSAGE + listener);
        }
        this.listeners.add(listener);
    }

    @Override
    public final void unregister(Events.Listener listener) {
        // Removing a listener that is not present leaves the list unchanged.
        this.listeners.remove(listener);
    }

    /** Publishes the message in the sync table, as a job on the running plugin's database executor. */
    @Override
    public final void send(String channel, String payload) {
        // Both components are looked up again on every call; the task receives the service,
        // channel and payload.
        DataService service = (DataService) Platform.instance.findComponent(DataService.class);
        ((Database) Platform.instance.findComponent(Database.class)).submit(new ChannelMessageTask(service, channel, payload));
    }

    public static final void setEnabled(boolean value) {
        enabled = value;
    }

    public static final boolean isEnabled() {
        return enabled;
    }

    public static final boolean isDisabled() {
        return !ListenerRegistry.isEnabled();
    }

    static {
        ListenerRegistry.setEnabled(false);
        // Decodes the message used when a listener is registered twice.
        char[] chars = "".toCharArray();
        int index = 0;
        while (index < chars.length) {
            int mask;
            switch (index % 7) {
                case 0:
                    mask = 118;
                    break;
                case 1:
                    mask = 108;
                    break;
                case 2:
                    mask = 4;
                    break;
                case 3:
                    mask = 112;
                    break;
                case 4:
                    mask = 54;
                    break;
                case 5:
                    mask = 46;
                    break;
                default:
                    mask = 73;
                    break;
            }
            // Each char is XORed with 12 combined with one of seven masks, chosen by index % 7.
            chars[index] = (char) (chars[index] ^ (12 ^ mask));
            index++;
        }
        ALREADY_REGISTERED_MESSAGE = new String(chars).intern();
    }
}
