package welsara;

import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.time.Duration;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * The data-access object of one database job, on one connection of the pool. Each kind of
 * punishment has its table (ListKind.table()); logins go to players, the messages to the other
 * servers to sync, and single values to config_values.
 */
class CommandContext {
    /**
     * The order here fixes mapRow's column indexes 1 to 13 and the thirteen placeholders of add.
     * Change all three together.
     */
    private static final String COLUMNS = "id, uuid, ip, reason, executor, executor_uuid, created, expires, scope, origin, silent, ip_ban, active";
    /**
     * expires <= 0 means no end. The one placeholder is the current time: with now 2000, expires 0
     * is active and expires 1000 has ended.
     */
    private static final String ACTIVE = " active AND (expires <= 0 OR expires > ?)";
    private static transient Database[] databases = new Database[0];
    protected final transient Context context;
    protected final transient DataService service;
    private final transient Connection connection;

    public CommandContext(Context context, DataService service, Connection connection) {
        this.context = context;
        this.service = service;
        this.connection = connection;
    }

    public static final Database[] getDatabases() {
        return databases;
    }

    public final Connection getConnection() {
        return this.connection;
    }

    /** Creates the tables that are missing. */
    public final void createSchema() {
        this.createTables(this.connection, Mode.TOTAL, true);
    }

    /** Creates the tables of the mode's kinds on the connection, and with all the other tables. */
    public void createTables(Connection connection, Mode mode, boolean all) {
        try (Statement statement = connection.createStatement()) {
            for (ListKind kind : mode.kinds()) {
                // The table name is concatenated because identifiers cannot be bound. IF NOT
                // EXISTS lets this run at every start, but an existing table is never altered.
                statement.execute("CREATE TABLE IF NOT EXISTS " + kind.table() + " (id BIGINT PRIMARY KEY, uuid VARCHAR(36),"
                        + " ip VARCHAR(64), reason VARCHAR(2048), executor VARCHAR(64), executor_uuid VARCHAR(36),"
                        + " created BIGINT NOT NULL, expires BIGINT NOT NULL, scope VARCHAR(64), origin VARCHAR(64),"
                        + " silent BOOLEAN NOT NULL, ip_ban BOOLEAN NOT NULL, active BOOLEAN NOT NULL, removed_by VARCHAR(64),"
                        + " removed_uuid VARCHAR(36), removed_reason VARCHAR(2048))");
            }
            if (all) {
                // players has no key, so every login adds a row.
                statement.execute("CREATE TABLE IF NOT EXISTS players (name VARCHAR(16), uuid VARCHAR(36), ip VARCHAR(64), created BIGINT NOT NULL)");
                // The auto-increment id orders messages created in the same millisecond.
                statement.execute("CREATE TABLE IF NOT EXISTS sync (id BIGINT AUTO_INCREMENT PRIMARY KEY, server VARCHAR(64), type INT, message VARCHAR(4096), created BIGINT NOT NULL)");
                // name is the key, so setLong can replace a value in place.
                statement.execute("CREATE TABLE IF NOT EXISTS config_values (name VARCHAR(255) PRIMARY KEY, number BIGINT NOT NULL)");
            }
        } catch (SQLException e) {
            // The SQLException is rethrown unchecked and unwrapped.
            throw sneakyThrow(e);
        }
    }

    /** Records a login. */
    public void recordLogin(String name, String ip, String uuid) {
        // Column order is name, uuid, ip. The parameters come in as name, ip, uuid.
        this.change("INSERT INTO players (name, uuid, ip, created) VALUES (?, ?, ?, ?)", name, uuid, ip, this.currentTime());
    }

    /** The newest login of a player, by name or UUID. */
    public EntryRecord resolve(String name) {
        // The argument is bound twice: it matches a name ignoring case, or a UUID exactly. The
        // newest row wins.
        List found = this.select("SELECT name, uuid, ip, created FROM players WHERE LOWER(name) = LOWER(?) OR uuid = ? ORDER BY created DESC LIMIT 1",
                CommandContext::player, name, name);
        return found.isEmpty() ? null : (EntryRecord) found.get(0);
    }

    /** The logins from an address, newest first. */
    public List loginsFrom(String ip) {
        return this.select("SELECT name, uuid, ip, created FROM players WHERE ip = ? ORDER BY created DESC", CommandContext::player, ip);
    }

    /** The logins of a player's UUID, newest first. */
    public List loginsOf(String uuid) {
        return this.select("SELECT name, uuid, ip, created FROM players WHERE uuid = ? ORDER BY created DESC", CommandContext::player, uuid);
    }

    /** Whether that name, UUID and address have logged in together. */
    public boolean exists(String name, String uuid, String ip) {
        // Unlike resolve, the name must match with the same case.
        return !this.select("SELECT 1 FROM players WHERE name = ? AND uuid = ? AND ip = ?", rows -> rows.getInt(1), name, uuid, ip).isEmpty();
    }

    /** Publishes a message to the other servers. */
    public void publish(MessageType type, CharSequence text) {
        // The type is stored as its ordinal, so reordering MessageType changes how stored rows are
        // read.
        this.change("INSERT INTO sync (server, type, message, created) VALUES (?, ?, ?, ?)", this.getServerId(), type.ordinal(),
                text.toString(), this.currentTime());
    }

    /** The messages that the other servers published after that time, oldest first: {created, type, message}. */
    public List received(long since) {
        // Only rows created strictly after since are returned. Rows published under this server's
        // id are left out.
        return this.select("SELECT created, type, message FROM sync WHERE created > ? AND server <> ? ORDER BY created, id",
                rows -> new Object[]{rows.getLong(1), rows.getInt(2), rows.getString(3)}, since, this.getServerId());
    }

    /** Publishes a message of two parts. */
    public void publish(String first, String second, MessageType type) {
        this.publish(type, first + PeriodicTask.getSyncSeparator() + second);
    }

    /** Deletes the punishments of every kind given to a player's UUID at or after that time (all of them from -1). */
    public void deleteSince(String uuid, long since) {
        for (ListKind kind : ListKind.values()) {
            // created >= -1 holds for every non-negative creation time, so -1 deletes all of them.
            this.change("DELETE FROM " + kind.table() + " WHERE uuid = ? AND created >= ?", uuid, since);
        }
    }

    /** The highest id of a punishment table, 0 when it is empty. */
    public long nextId(String table) {
        return (Long) this.select("SELECT COALESCE(MAX(id), 0) FROM " + table, rows -> rows.getLong(1)).get(0);
    }

    /** Stores a punishment under its id. */
    public void add(PunishmentRecord record) {
        // The id comes first, then the record's fields in COLUMNS order.
        this.change("INSERT INTO " + record.kind.table() + " (" + COLUMNS + ") VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)", record.id,
                record.uuid, record.ip, record.reason, record.executor, record.executorUuid, record.time, record.until, record.scope,
                record.origin, record.silent, record.ipBan, record.active);
    }

    /** Ends an active punishment; false when it was not active. */
    public boolean remove(PunishmentRecord record) {
        // The AND active condition makes a second call on the same id return false.
        return this.change("UPDATE " + record.kind.table() + " SET active = FALSE WHERE id = ? AND active", record.id) > 0;
    }

    /** Ends an active punishment, recording who ended it and why. */
    public void end(String name, String uuid, CharSequence reason, PunishmentRecord record) {
        this.endWithFlag(name, uuid, reason, record, false);
    }

    /** Records who ended a punishment and why; it stays active when keepActive is set. */
    public void endWithFlag(String name, String uuid, CharSequence reason, PunishmentRecord record, boolean keepActive) {
        // The new active value is true only when both the in-memory record.active and keepActive
        // are true. The row's stored value is not read.
        this.change("UPDATE " + record.kind.table() + " SET active = ?, removed_by = ?, removed_uuid = ?, removed_reason = ? WHERE id = ?",
                record.active && keepActive, name, uuid, String.valueOf(reason), record.id);
    }

    /** The punishment of that kind and id, within the scope. */
    public PunishmentRecord findByKey(String id, ListKind kind, String scope) {
        // Long.parseLong throws NumberFormatException on a non-numeric id. The scope value goes
        // last because scoped() appends its clause last.
        List found = this.select("SELECT " + COLUMNS + " FROM " + kind.table() + " WHERE id = ?" + scoped(scope), rows -> mapRow(rows, kind),
                scope == null ? new Object[]{Long.parseLong(id)} : new Object[]{Long.parseLong(id), scope});
        return found.isEmpty() ? null : (PunishmentRecord) found.get(0);
    }

    /** The active punishment of a player of that kind, in any scope. */
    public PunishmentRecord find(String uuid, String ip, ListKind kind) {
        return this.findWithFlag(uuid, ip, kind, null, false);
    }

    /**
     * The newest active punishment of that kind that holds for the player within the scope (a
     * blank scope holds everywhere, a null one asks for all): given to the player's UUID, or to
     * the player's address as an IP punishment (or as any punishment, with byAddress).
     */
    public PunishmentRecord findWithFlag(String uuid, String ip, ListKind kind, String scope, boolean byAddress) {
        // Bind order follows the SQL: the time for ACTIVE, then uuid, ip, and the scope last.
        Object[] values = scope == null ? new Object[]{this.currentTime(), uuid, ip} : new Object[]{this.currentTime(), uuid, ip, scope};
        // Only the literal TRUE or the column ip_ban is spliced in. A null uuid or ip never
        // matches, since = NULL is not true in SQL.
        List found = this.select("SELECT " + COLUMNS + " FROM " + kind.table() + " WHERE" + ACTIVE + " AND (uuid = ? OR (ip = ? AND "
                + (byAddress ? "TRUE" : "ip_ban") + "))" + scoped(scope) + " ORDER BY created DESC LIMIT 1", rows -> mapRow(rows, kind), values);
        return found.isEmpty() ? null : (PunishmentRecord) found.get(0);
    }

    /** The bridge of findWithFlag with its default byAddress = false (mask bit 16). */
    public static final PunishmentRecord findActive(CommandContext context, String uuid, String ip, ListKind kind, String scope,
            boolean byAddress, int mask, Object marker) {
        // byAddress survives only when bit 16 is clear: mask 16 with byAddress true gives false.
        // The marker is not read.
        return context.findWithFlag(uuid, ip, kind, scope, (mask & 16) == 0 && byAddress);
    }

    /** The punishments of that kind given to a player's UUID within the scope, newest first. */
    public List queryList(String uuid, ListKind kind, String scope) {
        return this.select("SELECT " + COLUMNS + " FROM " + kind.table() + " WHERE uuid = ?" + scoped(scope) + " ORDER BY created DESC",
                rows -> mapRow(rows, kind), scope == null ? new Object[]{uuid} : new Object[]{uuid, scope});
    }

    /** The punishments of that kind given to a player's UUID or address within the scope, newest first. */
    public List query(String uuid, String ip, ListKind kind, String scope, boolean activeOnly) {
        Object[] values = scope == null ? new Object[]{uuid, ip} : new Object[]{uuid, ip, scope};
        List found = this.select("SELECT " + COLUMNS + " FROM " + kind.table() + " WHERE (uuid = ? OR ip = ?)" + scoped(scope)
                + " ORDER BY created DESC", rows -> mapRow(rows, kind), values);
        if (activeOnly) {
            long now = this.currentTime();
            // Filtered in Java with a single time for every record, rather than in SQL.
            found.removeIf(record -> !((PunishmentRecord) record).isActiveAt(now));
        }
        return found;
    }

    /** A page of the punishments of that kind, newest first: rows from (inclusive) to to (exclusive). */
    public Collection range(ListKind kind, int from, int to) {
        // LIMIT is bound before OFFSET. From 20 to 30 gives LIMIT 10 OFFSET 20, and to below from
        // gives LIMIT 0.
        return this.select("SELECT " + COLUMNS + " FROM " + kind.table() + " ORDER BY created DESC LIMIT ? OFFSET ?", rows -> mapRow(rows, kind),
                Math.max(0, to - from), from);
    }

    public List fromResultSet(ListKind kind, ResultSet resultSet) {
        try {
            List records = new ArrayList();
            while (resultSet.next()) {
                records.add(this.mapRow(resultSet, kind));
            }
            return records;
        } catch (SQLException e) {
            throw sneakyThrow(e);
        }
    }

    public PunishmentRecord mapRow(ResultSet rows, ListKind kind) {
        try {
            // The indexes follow COLUMNS; column 1, the id, is set afterwards.
            PunishmentRecord record = new PunishmentRecord(kind, rows.getString(2), rows.getString(3), rows.getString(4), rows.getString(5),
                    rows.getString(6), rows.getLong(7), rows.getLong(8), rows.getString(9), rows.getString(10), rows.getBoolean(11),
                    rows.getBoolean(12), rows.getBoolean(13));
            record.id = rows.getLong(1);
            return record;
        } catch (SQLException e) {
            throw sneakyThrow(e);
        }
    }

    /** How many punishments the mode's kinds hold. */
    public long size(Mode mode) {
        return this.count(mode, false);
    }

    /** How many of the mode's punishments are active. */
    public int count(Mode mode) {
        return this.count(mode, true);
    }

    /** How many of the mode's punishments there are, or only the active ones. */
    public int count(Mode mode, boolean activeOnly) {
        int count = 0;
        for (ListKind kind : mode.kinds()) {
            // Each table's count is added through intValue(), which truncates a count beyond the
            // int range.
            count += ((Number) this.select("SELECT COUNT(*) FROM " + kind.table() + (activeOnly ? " WHERE" + ACTIVE : ""), rows -> rows.getLong(1),
                    activeOnly ? new Object[]{this.currentTime()} : new Object[0]).get(0)).intValue();
        }
        return count;
    }

    public boolean isEmpty(Mode mode) {
        return this.size(mode) == 0L;
    }

    /** Whether a player's UUID has an active punishment of the mode's kinds. */
    public boolean matches(Mode mode, String uuid) {
        for (ListKind kind : mode.kinds()) {
            // With a null address only the UUID can match, and any scope counts.
            if (this.find(uuid, null, kind) != null) {
                return true;
            }
        }
        return false;
    }

    /** The start value plus the lengths of the punishments that have an end. */
    public long sum(Collection items, long value) {
        for (Object item : items) {
            PunishmentRecord record = (PunishmentRecord) item;
            // An until of 0 or less means no end and adds nothing. time 1000 with until 4000 adds
            // 3000.
            if (record.until > 0L) {
                value += record.until - record.time;
            }
        }
        return value;
    }

    public long getLong(String name, long defaultValue) {
        List found = this.select("SELECT number FROM config_values WHERE name = ?", rows -> rows.getLong(1), name);
        // A missing name gives the default. The row itself is not created.
        return found.isEmpty() ? defaultValue : (Long) found.get(0);
    }

    public void setLong(String name, long value) {
        // MERGE with KEY is H2 syntax. It inserts the row or replaces the number of the existing
        // name.
        this.change("MERGE INTO config_values (name, number) KEY (name) VALUES (?, ?)", name, value);
    }

    public void clearKey(String name) {
        this.change("DELETE FROM config_values WHERE name = ?", name);
    }

    /** A plain statement on the connection; the caller closes it. */
    public Statement getStatement() {
        try {
            return this.connection.createStatement();
        } catch (SQLException e) {
            throw sneakyThrow(e);
        }
    }

    /** The SQL, prepared on the connection for its values to be bound in order. */
    public PreparedQuery parse(CharSequence sql) {
        try {
            // The prepared statement stays open inside the PreparedQuery.
            return new PreparedQuery(this.connection.prepareStatement(sql.toString()), sql.toString(), false, null);
        } catch (SQLException e) {
            throw sneakyThrow(e);
        }
    }

    public DatabaseMetaData getMetaData() {
        try {
            return this.connection.getMetaData();
        } catch (SQLException e) {
            throw sneakyThrow(e);
        }
    }

    /** Turns auto-commit on or off. */
    public void setAutoCommit(boolean enabled) {
        try {
            this.connection.setAutoCommit(enabled);
        } catch (SQLException e) {
            throw sneakyThrow(e);
        }
    }

    /** Rolls back what the job has not committed. */
    public void rollback() {
        try {
            this.connection.rollback();
        } catch (SQLException e) {
            throw sneakyThrow(e);
        }
    }

    public boolean isReady() {
        try {
            return !this.connection.isClosed();
        } catch (SQLException e) {
            throw sneakyThrow(e);
        }
    }

    /** The connection's transaction isolation. */
    public int getIsolation() {
        try {
            return this.connection.getTransactionIsolation();
        } catch (SQLException e) {
            throw sneakyThrow(e);
        }
    }

    public long currentTime() {
        return System.currentTimeMillis();
    }

    /** The name of this server, which scopes its punishments. */
    public String getServerName() {
        return ((Session) this.context.findComponent(Session.class)).getConfig().getServerName();
    }

    /** The id of this server's run, which marks the messages it publishes. */
    public String getServerId() {
        return ((Session) this.context.findComponent(Session.class)).getConfig().getServerUuid();
    }

    public void close() {
        try {
            this.connection.close();
        } catch (SQLException e) {
            throw sneakyThrow(e);
        }
    }

    private static String scoped(String scope) {
        // A blank stored scope matches every requested scope. The one placeholder must be the last
        // value bound.
        return scope == null ? "" : " AND (scope = '' OR scope = ?)";
    }

    private static EntryRecord player(ResultSet rows) throws SQLException {
        return new EntryRecord(rows.getString(1), rows.getString(2), rows.getString(3), rows.getLong(4));
    }

    private List select(String sql, Row row, Object... values) {
        try (PreparedStatement statement = this.connection.prepareStatement(sql)) {
            for (int i = 0; i < values.length; i++) {
                // JDBC parameters are numbered from 1.
                statement.setObject(i + 1, values[i]);
            }
            List found = new ArrayList();
            // Rows are read in full before the statement closes, since the ResultSet closes with
            // it.
            try (ResultSet rows = statement.executeQuery()) {
                while (rows.next()) {
                    found.add(row.read(rows));
                }
            }
            return found;
        } catch (SQLException e) {
            throw sneakyThrow(e);
        }
    }

    private int change(String sql, Object... values) {
        try (PreparedStatement statement = this.connection.prepareStatement(sql)) {
            for (int i = 0; i < values.length; i++) {
                statement.setObject(i + 1, values[i]);
            }
            return statement.executeUpdate();
        } catch (SQLException e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * T is inferred as unchecked, so checked exceptions pass unwrapped. The return type lets
     * callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private interface Row {
        Object read(ResultSet rows) throws SQLException;
    }

    static final class Companion {
        /**
         * The milliseconds of an ISO-8601 duration (PT30S), or the fallback when the text is not
         * one.
         */
        static double parseDuration(String text, double fallback) {
            try {
                // PT30S gives 30000.0. toMillis drops fractions of a millisecond. A null text
                // throws rather than falling back.
                return Duration.parse(text).toMillis();
            } catch (DateTimeParseException e) {
                return fallback;
            }
        }

        private Companion() {
        }
    }
}
