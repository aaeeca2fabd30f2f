package welsara;

import java.sql.Array;
import java.sql.Blob;
import java.sql.Clob;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.NClob;
import java.sql.SQLClientInfoException;
import java.sql.SQLException;
import java.sql.SQLWarning;
import java.sql.SQLXML;
import java.sql.Savepoint;
import java.sql.Struct;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.Executor;

/**
 * The concrete pooled connection (shaded HikariCP): every call that TrackedConnection does not
 * answer itself goes to the driver's connection.
 */
final class TrackedConnectionImpl extends TrackedConnection {
   TrackedConnectionImpl(PoolEntry entry, Connection delegate, FastList statements, DatabaseLogger leakTask, long now, boolean readOnly, boolean autoCommit) {
      super(entry, delegate, statements, leakTask, now, readOnly, autoCommit);
   }

   public final void abort(Executor executor) throws SQLException {
      this.delegate.abort(executor);
   }

   public final void clearWarnings() throws SQLException {
      this.delegate.clearWarnings();
   }

   public final void commit() throws SQLException {
      this.delegate.commit();
   }

   public final Array createArrayOf(String string, Object[] objectArray) throws SQLException {
      return this.delegate.createArrayOf(string, objectArray);
   }

   public final Blob createBlob() throws SQLException {
      return this.delegate.createBlob();
   }

   public final Clob createClob() throws SQLException {
      return this.delegate.createClob();
   }

   public final NClob createNClob() throws SQLException {
      return this.delegate.createNClob();
   }

   public final SQLXML createSQLXML() throws SQLException {
      return this.delegate.createSQLXML();
   }

   public final Struct createStruct(String string, Object[] objectArray) throws SQLException {
      return this.delegate.createStruct(string, objectArray);
   }

   public final boolean getAutoCommit() throws SQLException {
      return this.delegate.getAutoCommit();
   }

   public final String getCatalog() throws SQLException {
      return this.delegate.getCatalog();
   }

   public final Properties getClientInfo() throws SQLException {
      return this.delegate.getClientInfo();
   }

   public final String getClientInfo(String string) throws SQLException {
      return this.delegate.getClientInfo(string);
   }

   public final int getHoldability() throws SQLException {
      return this.delegate.getHoldability();
   }

   public final DatabaseMetaData getMetaData() throws SQLException {
      return this.delegate.getMetaData();
   }

   public final int getNetworkTimeout() throws SQLException {
      return this.delegate.getNetworkTimeout();
   }

   public final String getSchema() throws SQLException {
      return this.delegate.getSchema();
   }

   public final int getTransactionIsolation() throws SQLException {
      return this.delegate.getTransactionIsolation();
   }

   public final Map<String, Class<?>> getTypeMap() throws SQLException {
      return this.delegate.getTypeMap();
   }

   public final SQLWarning getWarnings() throws SQLException {
      return this.delegate.getWarnings();
   }

   public final boolean isReadOnly() throws SQLException {
      return this.delegate.isReadOnly();
   }

   public final boolean isValid(int n) throws SQLException {
      return this.delegate.isValid(n);
   }

   public final boolean isWrapperFor(Class<?> clazz) throws SQLException {
      return this.delegate.isWrapperFor(clazz);
   }

   public final String nativeSQL(String string) throws SQLException {
      return this.delegate.nativeSQL(string);
   }

   public final void releaseSavepoint(Savepoint savepoint) throws SQLException {
      this.delegate.releaseSavepoint(savepoint);
   }

   public final void rollback() throws SQLException {
      this.delegate.rollback();
   }

   public final void rollback(Savepoint savepoint) throws SQLException {
      this.delegate.rollback(savepoint);
   }

   public final void setAutoCommit(boolean bl) throws SQLException {
      this.delegate.setAutoCommit(bl);
   }

   public final void setCatalog(String string) throws SQLException {
      this.delegate.setCatalog(string);
   }

   public final void setClientInfo(Properties properties) throws SQLClientInfoException {
      this.delegate.setClientInfo(properties);
   }

   public final void setClientInfo(String string, String string2) throws SQLClientInfoException {
      this.delegate.setClientInfo(string, string2);
   }

   public final void setHoldability(int n) throws SQLException {
      this.delegate.setHoldability(n);
   }

   public final void setNetworkTimeout(Executor executor, int n) throws SQLException {
      this.delegate.setNetworkTimeout(executor, n);
   }

   public final void setReadOnly(boolean bl) throws SQLException {
      this.delegate.setReadOnly(bl);
   }

   public final Savepoint setSavepoint() throws SQLException {
      return this.delegate.setSavepoint();
   }

   public final Savepoint setSavepoint(String string) throws SQLException {
      return this.delegate.setSavepoint(string);
   }

   public final void setSchema(String string) throws SQLException {
      this.delegate.setSchema(string);
   }

   public final void setTransactionIsolation(int n) throws SQLException {
      this.delegate.setTransactionIsolation(n);
   }

   public final void setTypeMap(Map<String, Class<?>> map) throws SQLException {
      this.delegate.setTypeMap(map);
   }

   public final <T> T unwrap(Class<T> clazz) throws SQLException {
      return this.delegate.unwrap(clazz);
   }
}
