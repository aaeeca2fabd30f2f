/*
 * Forwards the four parameterless PreparedStatement executions to the wrapped statement, each
 * after the owning connection's checkOpen call. Only executeQuery wraps its result, passing this
 * connection and statement to ProxyFactory.wrapResultSet along with the driver's result set.
 */
package welsara;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

abstract class DelegatingPreparedStatement extends StatementWrapper implements PreparedStatement {
   DelegatingPreparedStatement(TrackedConnection connection, PreparedStatement statement) {
      super(connection, statement);
   }

   public boolean execute() throws SQLException {
      this.connection.checkOpen();
      // The cast relies on the delegate being the PreparedStatement that the constructor received.
      return ((PreparedStatement)this.statement).execute();
   }

   public ResultSet executeQuery() throws SQLException {
      this.connection.checkOpen();
      ResultSet resultSet = ((PreparedStatement)this.statement).executeQuery();
      return ProxyFactory.wrapResultSet(this.connection, this, resultSet);
   }

   public int executeUpdate() throws SQLException {
      this.connection.checkOpen();
      return ((PreparedStatement)this.statement).executeUpdate();
   }

   public long executeLargeUpdate() throws SQLException {
      this.connection.checkOpen();
      return ((PreparedStatement)this.statement).executeLargeUpdate();
   }
}
