package welsara;

/**
 * The four kinds of punishment, each kept in a table of its own.
 */
enum ListKind {
    /**
     * Keep this order. Mode's FIRST to FOURTH map onto these kinds in this order.
     */
    BAN("bans"),
    MUTE("mutes"),
    WARNING("warnings"),
    KICK("kicks");

    private final transient String table;

    ListKind(String table) {
        this.table = table;
    }

    public final String table() {
        return this.table;
    }
}
