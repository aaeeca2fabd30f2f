package welsara;

import org.bukkit.event.player.AsyncPlayerPreLoginEvent;

/**
 * Refuses a login with a message.
 */
final class MessageSender {
    /**
     * The only instance. denyLogin is static and does not read its first argument.
     */
    static final MessageSender INSTANCE = new MessageSender();

    private MessageSender() {
    }

    /**
     * Refuses the pre-login event with the message: as a ban, or for another reason when a reason
     * tag is given. The mask and marker are Kotlin's default-argument bridge; no argument here has
     * a default that matters.
     */
    public static final void denyLogin(MessageSender sender, Object event, CharSequence message, Object unused, boolean flag,
            String tag, int mask, Object marker) {
        ((AsyncPlayerPreLoginEvent) event).disallow(tag == null ? AsyncPlayerPreLoginEvent.Result.KICK_BANNED
                : AsyncPlayerPreLoginEvent.Result.KICK_OTHER, message.toString());
    }
}
