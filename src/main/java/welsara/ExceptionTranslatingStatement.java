/*
 * Wraps a JDBC Statement so that any SQLException raised by a call is passed to translate, and the
 * result is thrown in its place. Most methods call the delegate in this.statement directly. The
 * non-large execute, executeUpdate and executeQuery methods, executeBatch, getResultSet and
 * getConnection go through StatementWrapper's own versions instead. getResultSet declares no
 * checked exception, so it rethrows through sneakyThrow. Instances are created only by package
 * code, with a TrackedConnection handed to the superclass.
 */
package welsara;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.SQLWarning;
import java.sql.Statement;
import java.sql.Wrapper;

public final class ExceptionTranslatingStatement extends StatementWrapper implements Wrapper, Statement, AutoCloseable {
   protected static transient String tokenA = "72289";

   public final boolean isWrapperFor(Class iface) throws SQLException {
      try {
         // Only the delegate is asked; this wrapper's own types are not checked here.
         return this.statement.isWrapperFor(iface);
      } catch (SQLException e) {
         throw translate(e);
      }
   }

   public final ResultSet executeQuery(String sql) throws SQLException {
      try {
         // Goes through the superclass rather than the raw delegate, so whatever StatementWrapper
         // does around queries applies before translation.
         return super.executeQuery(sql);
      } catch (SQLException e) {
         throw translate(e);
      }
   }

   public final int executeUpdate(String sql) throws SQLException {
      try {
         return super.executeUpdate(sql);
      } catch (SQLException e) {
         throw translate(e);
      }
   }

   public final int getMaxFieldSize() throws SQLException {
      try {
         // Plain getters and setters reach the delegate unchanged, and exception translation is
         // the only behavior added.
         return this.statement.getMaxFieldSize();
      } catch (SQLException e) {
         throw translate(e);
      }
   }

   public final void setMaxFieldSize(int max) throws SQLException {
      try {
         // The value is passed on with no range check here, so a rejection by the driver surfaces
         // as the translated exception.
         this.statement.setMaxFieldSize(max);
      } catch (SQLException e) {
         throw translate(e);
      }
   }

   public final int getMaxRows() throws SQLException {
      try {
         return this.statement.getMaxRows();
      } catch (SQLException e) {
         throw translate(e);
      }
   }

   public final void setMaxRows(int max) throws SQLException {
      try {
         this.statement.setMaxRows(max);
      } catch (SQLException e) {
         throw translate(e);
      }
   }

   public final void setEscapeProcessing(boolean enable) throws SQLException {
      try {
         this.statement.setEscapeProcessing(enable);
      } catch (SQLException e) {
         throw translate(e);
      }
   }

   public final int getQueryTimeout() throws SQLException {
      try {
         return this.statement.getQueryTimeout();
      } catch (SQLException e) {
         throw translate(e);
      }
   }

   public final void setQueryTimeout(int seconds) throws SQLException {
      try {
         this.statement.setQueryTimeout(seconds);
      } catch (SQLException e) {
         throw translate(e);
      }
   }

   public final void cancel() throws SQLException {
      try {
         // Cancel goes straight to the delegate and does not pass through StatementWrapper.
         this.statement.cancel();
      } catch (SQLException e) {
         throw translate(e);
      }
   }

   public final SQLWarning getWarnings() throws SQLException {
      try {
         // The delegate's warning chain is returned as is, without wrapping.
         return this.statement.getWarnings();
      } catch (SQLException e) {
         throw translate(e);
      }
   }

   public final void clearWarnings() throws SQLException {
      try {
         this.statement.clearWarnings();
      } catch (SQLException e) {
         throw translate(e);
      }
   }

   public final void setCursorName(String name) throws SQLException {
      try {
         this.statement.setCursorName(name);
      } catch (SQLException e) {
         throw translate(e);
      }
   }

   public final boolean execute(String sql) throws SQLException {
      try {
         // Like executeQuery, this uses the superclass path rather than the delegate.
         return super.execute(sql);
      } catch (SQLException e) {
         throw translate(e);
      }
   }

   public final ResultSet getResultSet() {
      try {
         try {
            // The never-taken throw keeps the SQLException handler valid whatever the superclass
            // call declares.
            if(false) {
               throw (SQLException)null;
            }

            // Routed through StatementWrapper, like executeQuery.
            return super.getResultSet();
         } catch (SQLException e) {
            throw translate(e);
         }
      } catch (Throwable t) {
         // This method declares no checked exceptions, so the translated exception, or anything
         // else thrown, leaves through sneakyThrow unchanged.
         throw sneakyThrow(t);
      }
   }

   public final int getUpdateCount() throws SQLException {
      try {
         return this.statement.getUpdateCount();
      } catch (SQLException e) {
         throw translate(e);
      }
   }

   public final boolean getMoreResults() throws SQLException {
      try {
         return this.statement.getMoreResults();
      } catch (SQLException e) {
         throw translate(e);
      }
   }

   public final void setFetchDirection(int direction) throws SQLException {
      try {
         this.statement.setFetchDirection(direction);
      } catch (SQLException e) {
         throw translate(e);
      }
   }

   public final int getFetchDirection() throws SQLException {
      try {
         return this.statement.getFetchDirection();
      } catch (SQLException e) {
         throw translate(e);
      }
   }

   public final void setFetchSize(int rows) throws SQLException {
      try {
         this.statement.setFetchSize(rows);
      } catch (SQLException e) {
         throw translate(e);
      }
   }

   public final int getFetchSize() throws SQLException {
      try {
         return this.statement.getFetchSize();
      } catch (SQLException e) {
         throw translate(e);
      }
   }

   public final int getResultSetConcurrency() throws SQLException {
      try {
         return this.statement.getResultSetConcurrency();
      } catch (SQLException e) {
         throw translate(e);
      }
   }

   public final int getResultSetType() throws SQLException {
      try {
         return this.statement.getResultSetType();
      } catch (SQLException e) {
         throw translate(e);
      }
   }

   public final void addBatch(String sql) throws SQLException {
      try {
         this.statement.addBatch(sql);
      } catch (SQLException e) {
         throw translate(e);
      }
   }

   public final void clearBatch() throws SQLException {
      try {
         this.statement.clearBatch();
      } catch (SQLException e) {
         throw translate(e);
      }
   }

   public final int[] executeBatch() throws SQLException {
      try {
         // Uses the superclass, while executeLargeBatch below calls the delegate directly.
         return super.executeBatch();
      } catch (SQLException e) {
         throw translate(e);
      }
   }

   public final Connection getConnection() throws SQLException {
      try {
         // The connection is resolved by StatementWrapper rather than by the delegate.
         return super.getConnection();
      } catch (SQLException e) {
         throw translate(e);
      }
   }

   public final boolean getMoreResults(int current) throws SQLException {
      try {
         return this.statement.getMoreResults(current);
      } catch (SQLException e) {
         throw translate(e);
      }
   }

   public final ResultSet getGeneratedKeys() throws SQLException {
      try {
         // The delegate's result set is returned as is, not through the superclass path that
         // executeQuery and getResultSet use.
         return this.statement.getGeneratedKeys();
      } catch (SQLException e) {
         throw translate(e);
      }
   }

   public final int executeUpdate(String sql, int autoGeneratedKeys) throws SQLException {
      try {
         // All int-returning executeUpdate overloads share the superclass path, and only the
         // exception is changed.
         return super.executeUpdate(sql, autoGeneratedKeys);
      } catch (SQLException e) {
         throw translate(e);
      }
   }

   public final int executeUpdate(String sql, int[] columnIndexes) throws SQLException {
      try {
         return super.executeUpdate(sql, columnIndexes);
      } catch (SQLException e) {
         throw translate(e);
      }
   }

   public final int executeUpdate(String sql, String[] columnNames) throws SQLException {
      try {
         return super.executeUpdate(sql, columnNames);
      } catch (SQLException e) {
         throw translate(e);
      }
   }

   public final boolean execute(String sql, int autoGeneratedKeys) throws SQLException {
      try {
         return super.execute(sql, autoGeneratedKeys);
      } catch (SQLException e) {
         throw translate(e);
      }
   }

   public final boolean execute(String sql, int[] columnIndexes) throws SQLException {
      try {
         return super.execute(sql, columnIndexes);
      } catch (SQLException e) {
         throw translate(e);
      }
   }

   public final boolean execute(String sql, String[] columnNames) throws SQLException {
      try {
         return super.execute(sql, columnNames);
      } catch (SQLException e) {
         throw translate(e);
      }
   }

   public final int getResultSetHoldability() throws SQLException {
      try {
         return this.statement.getResultSetHoldability();
      } catch (SQLException e) {
         throw translate(e);
      }
   }

   public final boolean isClosed() throws SQLException {
      try {
         // Reports the delegate's closed state, not any state kept by the wrapper.
         return this.statement.isClosed();
      } catch (SQLException e) {
         throw translate(e);
      }
   }

   public final void setPoolable(boolean poolable) throws SQLException {
      try {
         this.statement.setPoolable(poolable);
      } catch (SQLException e) {
         throw translate(e);
      }
   }

   public final boolean isPoolable() throws SQLException {
      try {
         return this.statement.isPoolable();
      } catch (SQLException e) {
         throw translate(e);
      }
   }

   public final void closeOnCompletion() throws SQLException {
      try {
         this.statement.closeOnCompletion();
      } catch (SQLException e) {
         throw translate(e);
      }
   }

   public final boolean isCloseOnCompletion() throws SQLException {
      try {
         return this.statement.isCloseOnCompletion();
      } catch (SQLException e) {
         throw translate(e);
      }
   }

   public final long getLargeUpdateCount() throws SQLException {
      try {
         return this.statement.getLargeUpdateCount();
      } catch (SQLException e) {
         throw translate(e);
      }
   }

   public final void setLargeMaxRows(long max) throws SQLException {
      try {
         this.statement.setLargeMaxRows(max);
      } catch (SQLException e) {
         throw translate(e);
      }
   }

   public final long getLargeMaxRows() throws SQLException {
      try {
         return this.statement.getLargeMaxRows();
      } catch (SQLException e) {
         throw translate(e);
      }
   }

   public final long[] executeLargeBatch() throws SQLException {
      try {
         // Goes directly to the delegate, unlike executeBatch, so any handling StatementWrapper
         // adds to batches is not applied here.
         return this.statement.executeLargeBatch();
      } catch (SQLException e) {
         throw translate(e);
      }
   }

   public final long executeLargeUpdate(String sql) throws SQLException {
      try {
         // The large-update overloads call the delegate directly, unlike executeUpdate, and only
         // the exception is changed.
         return this.statement.executeLargeUpdate(sql);
      } catch (SQLException e) {
         throw translate(e);
      }
   }

   public final long executeLargeUpdate(String sql, int autoGeneratedKeys) throws SQLException {
      try {
         return this.statement.executeLargeUpdate(sql, autoGeneratedKeys);
      } catch (SQLException e) {
         throw translate(e);
      }
   }

   public final long executeLargeUpdate(String sql, int[] columnIndexes) throws SQLException {
      try {
         return this.statement.executeLargeUpdate(sql, columnIndexes);
      } catch (SQLException e) {
         throw translate(e);
      }
   }

   public final long executeLargeUpdate(String sql, String[] columnNames) throws SQLException {
      try {
         return this.statement.executeLargeUpdate(sql, columnNames);
      } catch (SQLException e) {
         throw translate(e);
      }
   }

   /**
    * Package-private, so only code in welsara creates these wrappers.
    */
   ExceptionTranslatingStatement(TrackedConnection connection, Statement statement) {
      super(connection, statement);
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // Generic type erasure makes this cast unchecked, so the throwable propagates as is. The
      // RuntimeException return type lets callers write throw sneakyThrow(t).
      throw (T)thrown;
   }
}
