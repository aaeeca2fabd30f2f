package welsara;

/**
 * Whether the host has BungeeCord's chat components.
 */
final class BungeeChatSupport {
    public static final boolean isBungeeChatAvailable() {
        // Checks the class by name, so this class has no link to BungeeCord's chat types.
        return PlayerResolver.Companion.isPresent("net.md_5.bungee.api.chat.BaseComponent");
    }

    private BungeeChatSupport() {
    }
}
