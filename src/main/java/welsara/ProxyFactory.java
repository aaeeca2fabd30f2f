/*
 * Gathers the constructors for the tracked connection and the JDBC wrapper types behind static
 * factory methods. Each method pairs a delegate object with the TrackedConnection that owns it, so
 * callers build wrappers without naming the concrete classes.
 */
package welsara;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;

@SuppressWarnings("all")
final class ProxyFactory {

	/**
	 * Passes every argument through unchanged and in the same order, and checks nothing here.
	 */
	static final TrackedConnection createTrackedConnection(PoolEntry database, Connection connection, FastList dialect, DatabaseLogger databaseLogger, long lockPid, boolean reusable, boolean closeable) {
		return new TrackedConnectionImpl(database, connection, dialect, databaseLogger,
				lockPid, reusable, closeable);
	}

	static final Statement wrapStatement(TrackedConnection conn, Statement delegate) {
		return new ExceptionTranslatingStatement(conn, delegate);
	}

	static final CallableStatement wrapCallableStatement(TrackedConnection conn, CallableStatement delegate) {
		return new CallableStatementProxy(conn, delegate);
	}

	static final PreparedStatement wrapPreparedStatement(TrackedConnection conn, PreparedStatement delegate) {
		return new PreparedStatementProxy(conn, delegate);
	}

	/**
	 * Unlike the statement factories, this one also takes a StatementWrapper alongside the
	 * connection and the delegate.
	 */
	static final ResultSet wrapResultSet(TrackedConnection conn, StatementWrapper statement, ResultSet delegate) {
		return new ResultSetProxy(conn, statement, delegate);
	}
}
