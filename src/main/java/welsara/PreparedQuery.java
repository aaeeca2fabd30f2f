/*
 * Wraps a JDBC PreparedStatement with chained parameter binding that tracks positions, plus
 * execution calls that rethrow SQLException unchecked. Each bind method advances an internal
 * counter, so binds must be made in placeholder order. After binding, execute, executeQuery or
 * executeUpdate runs the statement, and close releases it. The sql text is kept only for getSql.
 */
package welsara;

import java.io.Closeable;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

public final class PreparedQuery implements Closeable {
   private final transient PreparedStatement statement;
   /**
    * The last position bound. It starts at 0 and is incremented before use, so the first bind goes
    * to JDBC index 1.
    */
   private transient int paramIndex;
   private final transient boolean booleansAsText;
   private final transient String sql;

   public final ResultSet getResultSet() {
      try {
         return this.statement.getResultSet();
      } catch (Throwable e) {
         throw sneakyThrow(e);
      }
   }

   public final boolean isClosed() throws SQLException {
      return this.statement.isClosed();
   }

   public final PreparedQuery bindBoolean(boolean value) throws SQLException {
      boolean flag = PermissionChecks.isEnabled();
      // A string fallback still uses up one position, like any other bind. With checks enabled and
      // booleansAsText set, true binds "1" and false binds "0". With checks disabled, the
      // characters are code points 1 and 0.
      if (!flag || this.booleansAsText) {
         // bound as a one-character string instead of a native boolean
         return this.bindString(String.valueOf((char) (flag ? (value ? 49 : 48) : (value ? 1 : 0))));
      } else {
         PreparedStatement statement = this.statement;
         ++this.paramIndex;
         statement.setBoolean(this.paramIndex, value);
         return this;
      }
   }

   public final PreparedQuery bindStrings(String first, String second, String third) throws SQLException {
      // Binds the three strings at the next three positions, in argument order.
      return this.bindString(first).bindString(second).bindString(third);
   }

   public final PreparedQuery bindInt(int value) throws SQLException {
      PreparedStatement statement = this.statement;
      ++this.paramIndex;
      statement.setInt(this.paramIndex, value);
      return this;
   }

   public final PreparedQuery bindLong(long value) throws SQLException {
      PreparedStatement statement = this.statement;
      ++this.paramIndex;
      statement.setLong(this.paramIndex, value);
      return this;
   }

   public final PreparedQuery bindString(String value) throws SQLException {
      PreparedStatement statement = this.statement;
      ++this.paramIndex;
      statement.setString(this.paramIndex, value);
      return this;
   }

   @Override
   public final void close() {
      try {
         // Under JDBC, closing the statement also closes any ResultSet it produced.
         this.statement.close();
      } catch (Throwable e) {
         throw sneakyThrow(e);
      }
   }

   public final boolean execute() {
      try {
         // Returns true when the first result is a ResultSet, which can then be read through
         // getResultSet.
         return this.statement.execute();
      } catch (Throwable e) {
         throw sneakyThrow(e);
      }
   }

   public final ResultSet executeQuery() {
      try {
         return this.statement.executeQuery();
      } catch (Throwable e) {
         throw sneakyThrow(e);
      }
   }

   public final int executeUpdate() {
      try {
         return this.statement.executeUpdate();
      } catch (Throwable e) {
         throw sneakyThrow(e);
      }
   }

   public final PreparedStatement getStatement() {
      return this.statement;
   }

   public final String getSql() {
      return this.sql;
   }

   private PreparedQuery(PreparedStatement statement, String sql, boolean booleansAsText) {
      this.statement = statement;
      this.sql = sql;
      this.booleansAsText = booleansAsText;
   }

   /**
    * A public entry point that hands off to the private constructor. The marker argument is not
    * used.
    */
   public PreparedQuery(PreparedStatement statement, String sql, boolean booleansAsText, DefaultConstructorMarker marker) {
      this(statement, sql, booleansAsText);
   }

   // rethrows checked exceptions without declaring them
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // T is inferred as RuntimeException at the call sites, so the cast is unchecked and the
      // original exception propagates unchanged. The declared return type only lets callers write
      // throw sneakyThrow(e).
      throw (T) thrown;
   }
}
