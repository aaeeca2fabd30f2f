package welsara;

/**
 * Permission checks on a sender. It also holds an opaque predicate the obfuscator left in the
 * code: isEnabled() true is the normal path.
 */
final class PermissionChecks {
    private static transient boolean enabled = true;

    public static final boolean isEnabled() {
        return enabled;
    }

    /** The name a sender is recorded and shown under. */
    public static final String nameOf(CommandSender sender) {
        return sender.getName();
    }

    /** Whether the sender has any of the permission nodes (anyOf), or all of them. */
    public static final boolean check(CommandSender sender, String[] nodes, boolean anyOf) {
        // With anyOf, the first node held returns true; otherwise the first node missing returns
        // false. An empty array gives !anyOf: false for any-of, true for all-of.
        for (String node : nodes) {
            if (sender.hasPermission(node) == anyOf) {
                return anyOf;
            }
        }
        return !anyOf;
    }

    private PermissionChecks() {
    }
}
