package welsara;

/**
 * The server names: which one is valid, and the scope a command looks in.
 */
final class ServerScope {
    /** A blank server name is not valid. */
    public static final boolean isInvalid(String name) {
        // Whitespace-only names are invalid; a null name throws NullPointerException.
        return name.trim().isEmpty();
    }

    /**
     * The scope a command looks in: this server's. A scope argument's marker is hidden text, so
     * none is read from the arguments.
     */
    public static final String resolveScope(CommandSender sender, String[] args, String serverName) {
        return serverName;
    }

    private ServerScope() {
    }
}
