package welsara;

/**
 * A punishment: its kind, whom it hits (a player's UUID, an address), why, who gave it, when, until
 * when (0 for ever), the server scope it holds in and the server it was given on.
 */
final class PunishmentRecord {
    /**
     * Not set by the constructor, so it stays 0 until assigned.
     */
    public transient long id;
    public final transient ListKind kind;
    public final transient String uuid;
    public final transient String ip;
    public final transient String reason;
    public final transient String executor;
    public final transient String executorUuid;
    public final transient long time;
    public final transient long until;
    public final transient String scope;
    public final transient String origin;
    public final transient boolean silent;
    public final transient boolean ipBan;
    public transient boolean active;

    public PunishmentRecord(ListKind kind, String uuid, String ip, String reason, String executor, String executorUuid,
            long time, long until, String scope, String origin, boolean silent, boolean ipBan, boolean active) {
        this.kind = kind;
        this.uuid = uuid;
        this.ip = ip;
        this.reason = reason;
        this.executor = executor;
        this.executorUuid = executorUuid;
        this.time = time;
        this.until = until;
        this.scope = scope;
        this.origin = origin;
        this.silent = silent;
        this.ipBan = ipBan;
        this.active = active;
    }

    /** Not removed, and not expired at that time. */
    public final boolean isActiveAt(long now) {
        // An until of 0 or below never expires; with until 1000 the record holds at 999 and not at
        // 1000.
        return this.active && (this.until <= 0L || now < this.until);
    }

    /** Whether it no longer holds at that time: removed, or expired. */
    public final boolean isOverAt(String uuid, String server, long now) {
        // uuid and server are not used.
        return !this.isActiveAt(now);
    }

    /** Whether it was removed rather than expired. */
    public final boolean isRemoved() {
        // Only the active flag counts, so an expired record that is still active reads as not
        // removed.
        return !this.active;
    }

    /** Whether it is given to that UUID or address and holds on that server (a blank scope holds everywhere). */
    public final boolean matches(String uuid, String ip, String server) {
        // Null arguments never match; a scope of "lobby" holds only for server "lobby".
        return (uuid != null && uuid.equals(this.uuid) || ip != null && ip.equals(this.ip))
                && (this.scope == null || this.scope.isEmpty() || this.scope.equals(server));
    }

    public final long getTime() {
        return this.time;
    }
}
