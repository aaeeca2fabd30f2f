package welsara;

import java.sql.Connection;
import java.sql.SQLException;
import java.time.Duration;
import java.time.format.DateTimeParseException;

/**
 * The data-access object of one database job, on one connection of the pool.
 */
class CommandContext {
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

    /**
     * Creates the tables that are missing.
     */
    public void createSchema() throws SQLException {
    }

    public void close() throws SQLException {
        this.connection.close();
    }

    static final class Companion {
        /**
         * The milliseconds of an ISO-8601 duration (PT30S), or the fallback when the text is not
         * one.
         */
        static double parseDuration(String text, double fallback) {
            try {
                return Duration.parse(text).toMillis();
            } catch (DateTimeParseException e) {
                return fallback;
            }
        }

        private Companion() {
        }
    }
}
