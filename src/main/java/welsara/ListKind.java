package welsara;

/**
 * The four kinds of punishment, each kept in a table of its own.
 */
enum ListKind {
    BAN("bans"),
    MUTE("mutes"),
    WARNING("warnings"),
    KICK("kicks");

    /** The kinds in their numbered order, as EnumConverter maps Mode onto them. */
    static final ListKind FIRST = BAN;
    static final ListKind SECOND = MUTE;
    static final ListKind THIRD = WARNING;
    static final ListKind FOURTH = KICK;
    /** The kinds under the names of the jobs that ask for them. */
    static final ListKind PRIMARY = BAN;
    static final ListKind ALTERNATE = MUTE;
    static final ListKind ACTIVE = MUTE;
    static final ListKind LOOKUP = MUTE;
    static final ListKind HISTORY = WARNING;

    private final transient String table;

    ListKind(String table) {
        this.table = table;
    }

    public final String table() {
        return this.table;
    }
}
