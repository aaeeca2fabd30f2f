package welsara;

import java.util.Date;

/**
 * A player as seen at one login: name, UUID, address and time.
 */
final class EntryRecord {
    private final transient String name;
    private final transient String uuid;
    private final transient String ip;
    private final transient long time;

    /**
     * No argument is checked, so any field may be null. time is in epoch milliseconds.
     */
    public EntryRecord(String name, String uuid, String ip, long time) {
        this.name = name;
        this.uuid = uuid;
        this.ip = ip;
        this.time = time;
    }

    public final String getName() {
        return this.name;
    }

    public final String getUuid() {
        return this.uuid;
    }

    public final String getIp() {
        return this.ip;
    }

    public final Date getDate() {
        // A new Date on each call, so callers cannot change the stored time.
        return new Date(this.time);
    }

    /** What ReceiveFromSource's walk reads of the login it finds by a key: the name. */
    public final String getContent() {
        return this.name;
    }

    /** The key that walk looks up next: the UUID, which finds the player's newest login. */
    public final String getNextKey() {
        return this.uuid;
    }
}
