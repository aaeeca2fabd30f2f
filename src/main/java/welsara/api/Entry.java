package welsara.api;

/**
 * A punishment handed to the listeners: its id and kind (BAN, MUTE, WARNING, KICK), the player's
 * name (when online here), UUID and address, the reason, who gave it, when it starts and ends (0
 * for ever), the server scope it holds in (blank for all) and the server it was given on.
 */
public abstract class Entry {
    private final String id;
    private final String type;
    private final String name;
    private final String uuid;
    private final String ip;
    private final String reason;
    private final String executorName;
    private final String executorUuid;
    private final long dateStart;
    private final long dateEnd;
    private final String scope;
    private final String origin;
    private final boolean silent;
    private final boolean ipBan;
    private final boolean active;

    /**
     * Subclasses supply every field at once; nothing here is set afterwards.
     */
    protected Entry(String id, String type, String name, String uuid, String ip, String reason, String executorName, String executorUuid,
            long dateStart, long dateEnd, String scope, String origin, boolean silent, boolean ipBan, boolean active) {
        this.id = id;
        this.type = type;
        this.name = name;
        this.uuid = uuid;
        this.ip = ip;
        this.reason = reason;
        this.executorName = executorName;
        this.executorUuid = executorUuid;
        this.dateStart = dateStart;
        this.dateEnd = dateEnd;
        this.scope = scope;
        this.origin = origin;
        this.silent = silent;
        this.ipBan = ipBan;
        this.active = active;
    }

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public String getUuid() {
        return uuid;
    }

    public String getIp() {
        return ip;
    }

    public String getReason() {
        return reason;
    }

    public String getExecutorName() {
        return executorName;
    }

    public String getExecutorUuid() {
        return executorUuid;
    }

    public long getDateStart() {
        return dateStart;
    }

    public long getDateEnd() {
        return dateEnd;
    }

    public String getScope() {
        return scope;
    }

    public String getOrigin() {
        return origin;
    }

    public boolean isSilent() {
        return silent;
    }

    public boolean isIpBan() {
        return ipBan;
    }

    public boolean isActive() {
        return active;
    }

    /**
     * Read with getDateEnd, where 0 means for ever.
     */
    public abstract boolean isPermanent();

    /**
     * The current time is passed in, so every check in one pass can use the same instant.
     */
    public abstract boolean isExpired(long now);

    /** In milliseconds, -1 for ever. */
    public abstract long getDuration();

    /**
     * Text form of getDuration, for messages.
     */
    public abstract String getDurationString();

    /** In milliseconds, -1 for ever or once expired. */
    public abstract long getRemainingDuration(long now);

    /**
     * Text form of getRemainingDuration for the same instant.
     */
    public abstract String getRemainingDurationString(long now);
}
