package welsara;

/**
 * The leak task that ProxyFactory hands to each pooled connection (shaded HikariCP). Nothing
 * schedules one here, so it holds nothing.
 */
final class DatabaseLogger {
}
