package welsara;

import java.io.InputStream;
import java.io.Reader;
import java.math.BigDecimal;
import java.net.URL;
import java.sql.Array;
import java.sql.Blob;
import java.sql.Clob;
import java.sql.Date;
import java.sql.NClob;
import java.sql.Ref;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.RowId;
import java.sql.SQLException;
import java.sql.SQLWarning;
import java.sql.SQLXML;
import java.sql.Statement;
import java.sql.Time;
import java.sql.Timestamp;
import java.util.Calendar;
import java.util.Map;

/**
 * A result set of a pooled connection's statement (shaded HikariCP): it answers with that wrapped
 * statement, and every other call goes to the driver's result set. The connection is not kept:
 * nothing here reads it.
 */
final class ResultSetProxy implements ResultSet {
   private final transient StatementWrapper statement;
   private final transient ResultSet delegate;

   ResultSetProxy(TrackedConnection connection, StatementWrapper statement, ResultSet delegate) {
      this.statement = statement;
      this.delegate = delegate;
   }

   /**
    * Returns the wrapper, not the driver's statement, so callers reaching the statement through
    * the result set stay on the wrapper.
    */
   public final Statement getStatement() throws SQLException {
      return this.statement;
   }

   /**
    * If the driver's result set is itself an instance of iface, it is returned directly; otherwise
    * the driver's unwrap decides, and per JDBC it throws SQLException when it cannot.
    */
   public final <T> T unwrap(Class<T> iface) throws SQLException {
      return iface.isInstance(this.delegate) ? iface.cast(this.delegate) : this.delegate.unwrap(iface);
   }

   public final boolean absolute(int n) throws SQLException {
      return this.delegate.absolute(n);
   }

   public final void afterLast() throws SQLException {
      this.delegate.afterLast();
   }

   public final void beforeFirst() throws SQLException {
      this.delegate.beforeFirst();
   }

   public final void cancelRowUpdates() throws SQLException {
      this.delegate.cancelRowUpdates();
   }

   public final void clearWarnings() throws SQLException {
      this.delegate.clearWarnings();
   }

   /**
    * Closing goes straight to the driver's result set; the wrapped statement is not notified here.
    */
   public final void close() throws SQLException {
      this.delegate.close();
   }

   public final void deleteRow() throws SQLException {
      this.delegate.deleteRow();
   }

   public final int findColumn(String string) throws SQLException {
      return this.delegate.findColumn(string);
   }

   public final boolean first() throws SQLException {
      return this.delegate.first();
   }

   public final Array getArray(String string) throws SQLException {
      return this.delegate.getArray(string);
   }

   public final Array getArray(int n) throws SQLException {
      return this.delegate.getArray(n);
   }

   public final InputStream getAsciiStream(String string) throws SQLException {
      return this.delegate.getAsciiStream(string);
   }

   public final InputStream getAsciiStream(int n) throws SQLException {
      return this.delegate.getAsciiStream(n);
   }

   public final BigDecimal getBigDecimal(String string) throws SQLException {
      return this.delegate.getBigDecimal(string);
   }

   public final BigDecimal getBigDecimal(int n) throws SQLException {
      return this.delegate.getBigDecimal(n);
   }

   public final BigDecimal getBigDecimal(String string, int n) throws SQLException {
      return this.delegate.getBigDecimal(string, n);
   }

   public final BigDecimal getBigDecimal(int n, int n2) throws SQLException {
      return this.delegate.getBigDecimal(n, n2);
   }

   public final InputStream getBinaryStream(String string) throws SQLException {
      return this.delegate.getBinaryStream(string);
   }

   public final InputStream getBinaryStream(int n) throws SQLException {
      return this.delegate.getBinaryStream(n);
   }

   public final Blob getBlob(String string) throws SQLException {
      return this.delegate.getBlob(string);
   }

   public final Blob getBlob(int n) throws SQLException {
      return this.delegate.getBlob(n);
   }

   public final boolean getBoolean(String string) throws SQLException {
      return this.delegate.getBoolean(string);
   }

   public final boolean getBoolean(int n) throws SQLException {
      return this.delegate.getBoolean(n);
   }

   public final byte getByte(String string) throws SQLException {
      return this.delegate.getByte(string);
   }

   public final byte getByte(int n) throws SQLException {
      return this.delegate.getByte(n);
   }

   public final byte[] getBytes(String string) throws SQLException {
      return this.delegate.getBytes(string);
   }

   public final byte[] getBytes(int n) throws SQLException {
      return this.delegate.getBytes(n);
   }

   public final Reader getCharacterStream(String string) throws SQLException {
      return this.delegate.getCharacterStream(string);
   }

   public final Reader getCharacterStream(int n) throws SQLException {
      return this.delegate.getCharacterStream(n);
   }

   public final Clob getClob(String string) throws SQLException {
      return this.delegate.getClob(string);
   }

   public final Clob getClob(int n) throws SQLException {
      return this.delegate.getClob(n);
   }

   public final int getConcurrency() throws SQLException {
      return this.delegate.getConcurrency();
   }

   public final String getCursorName() throws SQLException {
      return this.delegate.getCursorName();
   }

   public final Date getDate(String string) throws SQLException {
      return this.delegate.getDate(string);
   }

   public final Date getDate(int n) throws SQLException {
      return this.delegate.getDate(n);
   }

   public final Date getDate(String string, Calendar calendar) throws SQLException {
      return this.delegate.getDate(string, calendar);
   }

   public final Date getDate(int n, Calendar calendar) throws SQLException {
      return this.delegate.getDate(n, calendar);
   }

   public final double getDouble(String string) throws SQLException {
      return this.delegate.getDouble(string);
   }

   public final double getDouble(int n) throws SQLException {
      return this.delegate.getDouble(n);
   }

   public final int getFetchDirection() throws SQLException {
      return this.delegate.getFetchDirection();
   }

   public final int getFetchSize() throws SQLException {
      return this.delegate.getFetchSize();
   }

   public final float getFloat(String string) throws SQLException {
      return this.delegate.getFloat(string);
   }

   public final float getFloat(int n) throws SQLException {
      return this.delegate.getFloat(n);
   }

   public final int getHoldability() throws SQLException {
      return this.delegate.getHoldability();
   }

   public final int getInt(String string) throws SQLException {
      return this.delegate.getInt(string);
   }

   public final int getInt(int n) throws SQLException {
      return this.delegate.getInt(n);
   }

   public final long getLong(String string) throws SQLException {
      return this.delegate.getLong(string);
   }

   public final long getLong(int n) throws SQLException {
      return this.delegate.getLong(n);
   }

   public final ResultSetMetaData getMetaData() throws SQLException {
      return this.delegate.getMetaData();
   }

   public final Reader getNCharacterStream(String string) throws SQLException {
      return this.delegate.getNCharacterStream(string);
   }

   public final Reader getNCharacterStream(int n) throws SQLException {
      return this.delegate.getNCharacterStream(n);
   }

   public final NClob getNClob(String string) throws SQLException {
      return this.delegate.getNClob(string);
   }

   public final NClob getNClob(int n) throws SQLException {
      return this.delegate.getNClob(n);
   }

   public final String getNString(String string) throws SQLException {
      return this.delegate.getNString(string);
   }

   public final String getNString(int n) throws SQLException {
      return this.delegate.getNString(n);
   }

   public final Object getObject(String string) throws SQLException {
      return this.delegate.getObject(string);
   }

   public final Object getObject(int n) throws SQLException {
      return this.delegate.getObject(n);
   }

   public final <T> T getObject(String string, Class<T> clazz) throws SQLException {
      return this.delegate.getObject(string, clazz);
   }

   public final Object getObject(String string, Map<String, Class<?>> map) throws SQLException {
      return this.delegate.getObject(string, map);
   }

   public final <T> T getObject(int n, Class<T> clazz) throws SQLException {
      return this.delegate.getObject(n, clazz);
   }

   public final Object getObject(int n, Map<String, Class<?>> map) throws SQLException {
      return this.delegate.getObject(n, map);
   }

   public final Ref getRef(String string) throws SQLException {
      return this.delegate.getRef(string);
   }

   public final Ref getRef(int n) throws SQLException {
      return this.delegate.getRef(n);
   }

   public final int getRow() throws SQLException {
      return this.delegate.getRow();
   }

   public final RowId getRowId(String string) throws SQLException {
      return this.delegate.getRowId(string);
   }

   public final RowId getRowId(int n) throws SQLException {
      return this.delegate.getRowId(n);
   }

   public final SQLXML getSQLXML(String string) throws SQLException {
      return this.delegate.getSQLXML(string);
   }

   public final SQLXML getSQLXML(int n) throws SQLException {
      return this.delegate.getSQLXML(n);
   }

   public final short getShort(String string) throws SQLException {
      return this.delegate.getShort(string);
   }

   public final short getShort(int n) throws SQLException {
      return this.delegate.getShort(n);
   }

   public final String getString(String string) throws SQLException {
      return this.delegate.getString(string);
   }

   public final String getString(int n) throws SQLException {
      return this.delegate.getString(n);
   }

   public final Time getTime(String string) throws SQLException {
      return this.delegate.getTime(string);
   }

   public final Time getTime(int n) throws SQLException {
      return this.delegate.getTime(n);
   }

   public final Time getTime(String string, Calendar calendar) throws SQLException {
      return this.delegate.getTime(string, calendar);
   }

   public final Time getTime(int n, Calendar calendar) throws SQLException {
      return this.delegate.getTime(n, calendar);
   }

   public final Timestamp getTimestamp(String string) throws SQLException {
      return this.delegate.getTimestamp(string);
   }

   public final Timestamp getTimestamp(int n) throws SQLException {
      return this.delegate.getTimestamp(n);
   }

   public final Timestamp getTimestamp(String string, Calendar calendar) throws SQLException {
      return this.delegate.getTimestamp(string, calendar);
   }

   public final Timestamp getTimestamp(int n, Calendar calendar) throws SQLException {
      return this.delegate.getTimestamp(n, calendar);
   }

   public final int getType() throws SQLException {
      return this.delegate.getType();
   }

   public final URL getURL(String string) throws SQLException {
      return this.delegate.getURL(string);
   }

   public final URL getURL(int n) throws SQLException {
      return this.delegate.getURL(n);
   }

   public final InputStream getUnicodeStream(String string) throws SQLException {
      return this.delegate.getUnicodeStream(string);
   }

   public final InputStream getUnicodeStream(int n) throws SQLException {
      return this.delegate.getUnicodeStream(n);
   }

   public final SQLWarning getWarnings() throws SQLException {
      return this.delegate.getWarnings();
   }

   public final void insertRow() throws SQLException {
      this.delegate.insertRow();
   }

   public final boolean isAfterLast() throws SQLException {
      return this.delegate.isAfterLast();
   }

   public final boolean isBeforeFirst() throws SQLException {
      return this.delegate.isBeforeFirst();
   }

   public final boolean isClosed() throws SQLException {
      return this.delegate.isClosed();
   }

   public final boolean isFirst() throws SQLException {
      return this.delegate.isFirst();
   }

   public final boolean isLast() throws SQLException {
      return this.delegate.isLast();
   }

   public final boolean isWrapperFor(Class<?> clazz) throws SQLException {
      return this.delegate.isWrapperFor(clazz);
   }

   public final boolean last() throws SQLException {
      return this.delegate.last();
   }

   public final void moveToCurrentRow() throws SQLException {
      this.delegate.moveToCurrentRow();
   }

   public final void moveToInsertRow() throws SQLException {
      this.delegate.moveToInsertRow();
   }

   /**
    * Cursor moves pass through unchanged; the wrapper keeps no row position of its own.
    */
   public final boolean next() throws SQLException {
      return this.delegate.next();
   }

   public final boolean previous() throws SQLException {
      return this.delegate.previous();
   }

   public final void refreshRow() throws SQLException {
      this.delegate.refreshRow();
   }

   public final boolean relative(int n) throws SQLException {
      return this.delegate.relative(n);
   }

   public final boolean rowDeleted() throws SQLException {
      return this.delegate.rowDeleted();
   }

   public final boolean rowInserted() throws SQLException {
      return this.delegate.rowInserted();
   }

   public final boolean rowUpdated() throws SQLException {
      return this.delegate.rowUpdated();
   }

   public final void setFetchDirection(int n) throws SQLException {
      this.delegate.setFetchDirection(n);
   }

   public final void setFetchSize(int n) throws SQLException {
      this.delegate.setFetchSize(n);
   }

   public final void updateArray(String string, Array array) throws SQLException {
      this.delegate.updateArray(string, array);
   }

   public final void updateArray(int n, Array array) throws SQLException {
      this.delegate.updateArray(n, array);
   }

   public final void updateAsciiStream(String string, InputStream inputStream) throws SQLException {
      this.delegate.updateAsciiStream(string, inputStream);
   }

   public final void updateAsciiStream(int n, InputStream inputStream) throws SQLException {
      this.delegate.updateAsciiStream(n, inputStream);
   }

   public final void updateAsciiStream(String string, InputStream inputStream, int n) throws SQLException {
      this.delegate.updateAsciiStream(string, inputStream, n);
   }

   public final void updateAsciiStream(String string, InputStream inputStream, long l) throws SQLException {
      this.delegate.updateAsciiStream(string, inputStream, l);
   }

   public final void updateAsciiStream(int n, InputStream inputStream, int n2) throws SQLException {
      this.delegate.updateAsciiStream(n, inputStream, n2);
   }

   public final void updateAsciiStream(int n, InputStream inputStream, long l) throws SQLException {
      this.delegate.updateAsciiStream(n, inputStream, l);
   }

   public final void updateBigDecimal(String string, BigDecimal bigDecimal) throws SQLException {
      this.delegate.updateBigDecimal(string, bigDecimal);
   }

   public final void updateBigDecimal(int n, BigDecimal bigDecimal) throws SQLException {
      this.delegate.updateBigDecimal(n, bigDecimal);
   }

   public final void updateBinaryStream(String string, InputStream inputStream) throws SQLException {
      this.delegate.updateBinaryStream(string, inputStream);
   }

   public final void updateBinaryStream(int n, InputStream inputStream) throws SQLException {
      this.delegate.updateBinaryStream(n, inputStream);
   }

   public final void updateBinaryStream(String string, InputStream inputStream, int n) throws SQLException {
      this.delegate.updateBinaryStream(string, inputStream, n);
   }

   public final void updateBinaryStream(String string, InputStream inputStream, long l) throws SQLException {
      this.delegate.updateBinaryStream(string, inputStream, l);
   }

   public final void updateBinaryStream(int n, InputStream inputStream, int n2) throws SQLException {
      this.delegate.updateBinaryStream(n, inputStream, n2);
   }

   public final void updateBinaryStream(int n, InputStream inputStream, long l) throws SQLException {
      this.delegate.updateBinaryStream(n, inputStream, l);
   }

   public final void updateBlob(String string, Blob blob) throws SQLException {
      this.delegate.updateBlob(string, blob);
   }

   public final void updateBlob(String string, InputStream inputStream) throws SQLException {
      this.delegate.updateBlob(string, inputStream);
   }

   public final void updateBlob(int n, Blob blob) throws SQLException {
      this.delegate.updateBlob(n, blob);
   }

   public final void updateBlob(int n, InputStream inputStream) throws SQLException {
      this.delegate.updateBlob(n, inputStream);
   }

   public final void updateBlob(String string, InputStream inputStream, long l) throws SQLException {
      this.delegate.updateBlob(string, inputStream, l);
   }

   public final void updateBlob(int n, InputStream inputStream, long l) throws SQLException {
      this.delegate.updateBlob(n, inputStream, l);
   }

   public final void updateBoolean(String string, boolean bl) throws SQLException {
      this.delegate.updateBoolean(string, bl);
   }

   public final void updateBoolean(int n, boolean bl) throws SQLException {
      this.delegate.updateBoolean(n, bl);
   }

   public final void updateByte(String string, byte by) throws SQLException {
      this.delegate.updateByte(string, by);
   }

   public final void updateByte(int n, byte by) throws SQLException {
      this.delegate.updateByte(n, by);
   }

   public final void updateBytes(String string, byte[] byArray) throws SQLException {
      this.delegate.updateBytes(string, byArray);
   }

   public final void updateBytes(int n, byte[] byArray) throws SQLException {
      this.delegate.updateBytes(n, byArray);
   }

   public final void updateCharacterStream(String string, Reader reader) throws SQLException {
      this.delegate.updateCharacterStream(string, reader);
   }

   public final void updateCharacterStream(int n, Reader reader) throws SQLException {
      this.delegate.updateCharacterStream(n, reader);
   }

   public final void updateCharacterStream(String string, Reader reader, int n) throws SQLException {
      this.delegate.updateCharacterStream(string, reader, n);
   }

   public final void updateCharacterStream(String string, Reader reader, long l) throws SQLException {
      this.delegate.updateCharacterStream(string, reader, l);
   }

   public final void updateCharacterStream(int n, Reader reader, int n2) throws SQLException {
      this.delegate.updateCharacterStream(n, reader, n2);
   }

   public final void updateCharacterStream(int n, Reader reader, long l) throws SQLException {
      this.delegate.updateCharacterStream(n, reader, l);
   }

   public final void updateClob(String string, Clob clob) throws SQLException {
      this.delegate.updateClob(string, clob);
   }

   public final void updateClob(String string, Reader reader) throws SQLException {
      this.delegate.updateClob(string, reader);
   }

   public final void updateClob(int n, Clob clob) throws SQLException {
      this.delegate.updateClob(n, clob);
   }

   public final void updateClob(int n, Reader reader) throws SQLException {
      this.delegate.updateClob(n, reader);
   }

   public final void updateClob(String string, Reader reader, long l) throws SQLException {
      this.delegate.updateClob(string, reader, l);
   }

   public final void updateClob(int n, Reader reader, long l) throws SQLException {
      this.delegate.updateClob(n, reader, l);
   }

   public final void updateDate(String string, Date date) throws SQLException {
      this.delegate.updateDate(string, date);
   }

   public final void updateDate(int n, Date date) throws SQLException {
      this.delegate.updateDate(n, date);
   }

   public final void updateDouble(String string, double d) throws SQLException {
      this.delegate.updateDouble(string, d);
   }

   public final void updateDouble(int n, double d) throws SQLException {
      this.delegate.updateDouble(n, d);
   }

   public final void updateFloat(String string, float f) throws SQLException {
      this.delegate.updateFloat(string, f);
   }

   public final void updateFloat(int n, float f) throws SQLException {
      this.delegate.updateFloat(n, f);
   }

   public final void updateInt(String string, int n) throws SQLException {
      this.delegate.updateInt(string, n);
   }

   public final void updateInt(int n, int n2) throws SQLException {
      this.delegate.updateInt(n, n2);
   }

   public final void updateLong(String string, long l) throws SQLException {
      this.delegate.updateLong(string, l);
   }

   public final void updateLong(int n, long l) throws SQLException {
      this.delegate.updateLong(n, l);
   }

   public final void updateNCharacterStream(String string, Reader reader) throws SQLException {
      this.delegate.updateNCharacterStream(string, reader);
   }

   public final void updateNCharacterStream(int n, Reader reader) throws SQLException {
      this.delegate.updateNCharacterStream(n, reader);
   }

   public final void updateNCharacterStream(String string, Reader reader, long l) throws SQLException {
      this.delegate.updateNCharacterStream(string, reader, l);
   }

   public final void updateNCharacterStream(int n, Reader reader, long l) throws SQLException {
      this.delegate.updateNCharacterStream(n, reader, l);
   }

   public final void updateNClob(String string, NClob nClob) throws SQLException {
      this.delegate.updateNClob(string, nClob);
   }

   public final void updateNClob(String string, Reader reader) throws SQLException {
      this.delegate.updateNClob(string, reader);
   }

   public final void updateNClob(int n, NClob nClob) throws SQLException {
      this.delegate.updateNClob(n, nClob);
   }

   public final void updateNClob(int n, Reader reader) throws SQLException {
      this.delegate.updateNClob(n, reader);
   }

   public final void updateNClob(String string, Reader reader, long l) throws SQLException {
      this.delegate.updateNClob(string, reader, l);
   }

   public final void updateNClob(int n, Reader reader, long l) throws SQLException {
      this.delegate.updateNClob(n, reader, l);
   }

   public final void updateNString(String string, String string2) throws SQLException {
      this.delegate.updateNString(string, string2);
   }

   public final void updateNString(int n, String string) throws SQLException {
      this.delegate.updateNString(n, string);
   }

   public final void updateNull(String string) throws SQLException {
      this.delegate.updateNull(string);
   }

   public final void updateNull(int n) throws SQLException {
      this.delegate.updateNull(n);
   }

   public final void updateObject(String string, Object object) throws SQLException {
      this.delegate.updateObject(string, object);
   }

   public final void updateObject(int n, Object object) throws SQLException {
      this.delegate.updateObject(n, object);
   }

   public final void updateObject(String string, Object object, int n) throws SQLException {
      this.delegate.updateObject(string, object, n);
   }

   public final void updateObject(int n, Object object, int n2) throws SQLException {
      this.delegate.updateObject(n, object, n2);
   }

   public final void updateRef(String string, Ref ref) throws SQLException {
      this.delegate.updateRef(string, ref);
   }

   public final void updateRef(int n, Ref ref) throws SQLException {
      this.delegate.updateRef(n, ref);
   }

   /**
    * Row changes go to the driver as they are; nothing about them is recorded here.
    */
   public final void updateRow() throws SQLException {
      this.delegate.updateRow();
   }

   public final void updateRowId(String string, RowId rowId) throws SQLException {
      this.delegate.updateRowId(string, rowId);
   }

   public final void updateRowId(int n, RowId rowId) throws SQLException {
      this.delegate.updateRowId(n, rowId);
   }

   public final void updateSQLXML(String string, SQLXML sQLXML) throws SQLException {
      this.delegate.updateSQLXML(string, sQLXML);
   }

   public final void updateSQLXML(int n, SQLXML sQLXML) throws SQLException {
      this.delegate.updateSQLXML(n, sQLXML);
   }

   public final void updateShort(String string, short s) throws SQLException {
      this.delegate.updateShort(string, s);
   }

   public final void updateShort(int n, short s) throws SQLException {
      this.delegate.updateShort(n, s);
   }

   public final void updateString(String string, String string2) throws SQLException {
      this.delegate.updateString(string, string2);
   }

   public final void updateString(int n, String string) throws SQLException {
      this.delegate.updateString(n, string);
   }

   public final void updateTime(String string, Time time) throws SQLException {
      this.delegate.updateTime(string, time);
   }

   public final void updateTime(int n, Time time) throws SQLException {
      this.delegate.updateTime(n, time);
   }

   public final void updateTimestamp(String string, Timestamp timestamp) throws SQLException {
      this.delegate.updateTimestamp(string, timestamp);
   }

   public final void updateTimestamp(int n, Timestamp timestamp) throws SQLException {
      this.delegate.updateTimestamp(n, timestamp);
   }

   public final boolean wasNull() throws SQLException {
      return this.delegate.wasNull();
   }
}
