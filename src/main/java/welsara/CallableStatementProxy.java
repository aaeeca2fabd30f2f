package welsara;

import java.io.InputStream;
import java.io.Reader;
import java.math.BigDecimal;
import java.net.URL;
import java.sql.Array;
import java.sql.Blob;
import java.sql.CallableStatement;
import java.sql.Clob;
import java.sql.Date;
import java.sql.NClob;
import java.sql.Ref;
import java.sql.RowId;
import java.sql.SQLException;
import java.sql.SQLXML;
import java.sql.Time;
import java.sql.Timestamp;
import java.util.Calendar;
import java.util.Map;

/**
 * A callable statement of a pooled connection (shaded HikariCP): it runs as a prepared statement,
 * and the calls that only a callable statement has go to the driver's statement.
 */
final class CallableStatementProxy extends PreparedStatementProxy implements CallableStatement {
   /**
    * The statement must be the driver's CallableStatement, since every method here casts it to
    * that type.
    */
   CallableStatementProxy(TrackedConnection connection, CallableStatement statement) {
      super(connection, statement);
   }

   /**
    * Getters read OUT parameters after execution; String overloads address a parameter by name,
    * int overloads by its 1-based index.
    */
   public final Array getArray(String string) throws SQLException {
      return ((CallableStatement) this.statement).getArray(string);
   }

   public final Array getArray(int n) throws SQLException {
      return ((CallableStatement) this.statement).getArray(n);
   }

   public final BigDecimal getBigDecimal(String string) throws SQLException {
      return ((CallableStatement) this.statement).getBigDecimal(string);
   }

   public final BigDecimal getBigDecimal(int n) throws SQLException {
      return ((CallableStatement) this.statement).getBigDecimal(n);
   }

   /**
    * The second int is the scale of the returned value.
    */
   public final BigDecimal getBigDecimal(int n, int n2) throws SQLException {
      return ((CallableStatement) this.statement).getBigDecimal(n, n2);
   }

   public final Blob getBlob(String string) throws SQLException {
      return ((CallableStatement) this.statement).getBlob(string);
   }

   public final Blob getBlob(int n) throws SQLException {
      return ((CallableStatement) this.statement).getBlob(n);
   }

   public final boolean getBoolean(String string) throws SQLException {
      return ((CallableStatement) this.statement).getBoolean(string);
   }

   /**
    * SQL NULL reads as false here, and the numeric primitive getters return 0; call wasNull to
    * tell NULL apart.
    */
   public final boolean getBoolean(int n) throws SQLException {
      return ((CallableStatement) this.statement).getBoolean(n);
   }

   public final byte getByte(String string) throws SQLException {
      return ((CallableStatement) this.statement).getByte(string);
   }

   public final byte getByte(int n) throws SQLException {
      return ((CallableStatement) this.statement).getByte(n);
   }

   /**
    * Returns the raw bytes of a BINARY or VARBINARY OUT parameter.
    */
   public final byte[] getBytes(String string) throws SQLException {
      return ((CallableStatement) this.statement).getBytes(string);
   }

   public final byte[] getBytes(int n) throws SQLException {
      return ((CallableStatement) this.statement).getBytes(n);
   }

   public final Reader getCharacterStream(String string) throws SQLException {
      return ((CallableStatement) this.statement).getCharacterStream(string);
   }

   public final Reader getCharacterStream(int n) throws SQLException {
      return ((CallableStatement) this.statement).getCharacterStream(n);
   }

   public final Clob getClob(String string) throws SQLException {
      return ((CallableStatement) this.statement).getClob(string);
   }

   public final Clob getClob(int n) throws SQLException {
      return ((CallableStatement) this.statement).getClob(n);
   }

   public final Date getDate(String string) throws SQLException {
      return ((CallableStatement) this.statement).getDate(string);
   }

   public final Date getDate(int n) throws SQLException {
      return ((CallableStatement) this.statement).getDate(n);
   }

   /**
    * The Calendar supplies the time zone the driver uses to build the value.
    */
   public final Date getDate(String string, Calendar calendar) throws SQLException {
      return ((CallableStatement) this.statement).getDate(string, calendar);
   }

   public final Date getDate(int n, Calendar calendar) throws SQLException {
      return ((CallableStatement) this.statement).getDate(n, calendar);
   }

   public final double getDouble(String string) throws SQLException {
      return ((CallableStatement) this.statement).getDouble(string);
   }

   public final double getDouble(int n) throws SQLException {
      return ((CallableStatement) this.statement).getDouble(n);
   }

   public final float getFloat(String string) throws SQLException {
      return ((CallableStatement) this.statement).getFloat(string);
   }

   public final float getFloat(int n) throws SQLException {
      return ((CallableStatement) this.statement).getFloat(n);
   }

   public final int getInt(String string) throws SQLException {
      return ((CallableStatement) this.statement).getInt(string);
   }

   public final int getInt(int n) throws SQLException {
      return ((CallableStatement) this.statement).getInt(n);
   }

   public final long getLong(String string) throws SQLException {
      return ((CallableStatement) this.statement).getLong(string);
   }

   public final long getLong(int n) throws SQLException {
      return ((CallableStatement) this.statement).getLong(n);
   }

   /**
    * The N variants read national character set data.
    */
   public final Reader getNCharacterStream(String string) throws SQLException {
      return ((CallableStatement) this.statement).getNCharacterStream(string);
   }

   public final Reader getNCharacterStream(int n) throws SQLException {
      return ((CallableStatement) this.statement).getNCharacterStream(n);
   }

   public final NClob getNClob(String string) throws SQLException {
      return ((CallableStatement) this.statement).getNClob(string);
   }

   public final NClob getNClob(int n) throws SQLException {
      return ((CallableStatement) this.statement).getNClob(n);
   }

   public final String getNString(String string) throws SQLException {
      return ((CallableStatement) this.statement).getNString(string);
   }

   public final String getNString(int n) throws SQLException {
      return ((CallableStatement) this.statement).getNString(n);
   }

   public final Object getObject(String string) throws SQLException {
      return ((CallableStatement) this.statement).getObject(string);
   }

   public final Object getObject(int n) throws SQLException {
      return ((CallableStatement) this.statement).getObject(n);
   }

   /**
    * The Class overloads ask the driver to convert the value to that type.
    */
   public final <T> T getObject(String string, Class<T> clazz) throws SQLException {
      return ((CallableStatement) this.statement).getObject(string, clazz);
   }

   /**
    * The Map overloads use the type map to materialize user-defined SQL types.
    */
   public final Object getObject(String string, Map<String, Class<?>> map) throws SQLException {
      return ((CallableStatement) this.statement).getObject(string, map);
   }

   public final <T> T getObject(int n, Class<T> clazz) throws SQLException {
      return ((CallableStatement) this.statement).getObject(n, clazz);
   }

   public final Object getObject(int n, Map<String, Class<?>> map) throws SQLException {
      return ((CallableStatement) this.statement).getObject(n, map);
   }

   public final Ref getRef(String string) throws SQLException {
      return ((CallableStatement) this.statement).getRef(string);
   }

   public final Ref getRef(int n) throws SQLException {
      return ((CallableStatement) this.statement).getRef(n);
   }

   public final RowId getRowId(String string) throws SQLException {
      return ((CallableStatement) this.statement).getRowId(string);
   }

   public final RowId getRowId(int n) throws SQLException {
      return ((CallableStatement) this.statement).getRowId(n);
   }

   public final SQLXML getSQLXML(String string) throws SQLException {
      return ((CallableStatement) this.statement).getSQLXML(string);
   }

   public final SQLXML getSQLXML(int n) throws SQLException {
      return ((CallableStatement) this.statement).getSQLXML(n);
   }

   public final short getShort(String string) throws SQLException {
      return ((CallableStatement) this.statement).getShort(string);
   }

   public final short getShort(int n) throws SQLException {
      return ((CallableStatement) this.statement).getShort(n);
   }

   public final String getString(String string) throws SQLException {
      return ((CallableStatement) this.statement).getString(string);
   }

   public final String getString(int n) throws SQLException {
      return ((CallableStatement) this.statement).getString(n);
   }

   public final Time getTime(String string) throws SQLException {
      return ((CallableStatement) this.statement).getTime(string);
   }

   public final Time getTime(int n) throws SQLException {
      return ((CallableStatement) this.statement).getTime(n);
   }

   public final Time getTime(String string, Calendar calendar) throws SQLException {
      return ((CallableStatement) this.statement).getTime(string, calendar);
   }

   public final Time getTime(int n, Calendar calendar) throws SQLException {
      return ((CallableStatement) this.statement).getTime(n, calendar);
   }

   public final Timestamp getTimestamp(String string) throws SQLException {
      return ((CallableStatement) this.statement).getTimestamp(string);
   }

   public final Timestamp getTimestamp(int n) throws SQLException {
      return ((CallableStatement) this.statement).getTimestamp(n);
   }

   public final Timestamp getTimestamp(String string, Calendar calendar) throws SQLException {
      return ((CallableStatement) this.statement).getTimestamp(string, calendar);
   }

   public final Timestamp getTimestamp(int n, Calendar calendar) throws SQLException {
      return ((CallableStatement) this.statement).getTimestamp(n, calendar);
   }

   public final URL getURL(String string) throws SQLException {
      return ((CallableStatement) this.statement).getURL(string);
   }

   public final URL getURL(int n) throws SQLException {
      return ((CallableStatement) this.statement).getURL(n);
   }

   /**
    * Every OUT parameter must be registered before execute; the int is a java.sql.Types code.
    */
   public final void registerOutParameter(String string, int n) throws SQLException {
      ((CallableStatement) this.statement).registerOutParameter(string, n);
   }

   public final void registerOutParameter(int n, int n2) throws SQLException {
      ((CallableStatement) this.statement).registerOutParameter(n, n2);
   }

   /**
    * The trailing String is the SQL type name, used for user-defined and REF types.
    */
   public final void registerOutParameter(String string, int n, String string2) throws SQLException {
      ((CallableStatement) this.statement).registerOutParameter(string, n, string2);
   }

   /**
    * The trailing int is the scale, used for DECIMAL and NUMERIC parameters.
    */
   public final void registerOutParameter(String string, int n, int n2) throws SQLException {
      ((CallableStatement) this.statement).registerOutParameter(string, n, n2);
   }

   public final void registerOutParameter(int n, int n2, String string) throws SQLException {
      ((CallableStatement) this.statement).registerOutParameter(n, n2, string);
   }

   public final void registerOutParameter(int n, int n2, int n3) throws SQLException {
      ((CallableStatement) this.statement).registerOutParameter(n, n2, n3);
   }

   /**
    * Name-based setters exist only on CallableStatement, so they bind IN parameters on the driver
    * statement directly.
    */
   public final void setAsciiStream(String string, InputStream inputStream) throws SQLException {
      ((CallableStatement) this.statement).setAsciiStream(string, inputStream);
   }

   /**
    * The int and long overloads take the stream length, and the driver reads that many bytes.
    */
   public final void setAsciiStream(String string, InputStream inputStream, int n) throws SQLException {
      ((CallableStatement) this.statement).setAsciiStream(string, inputStream, n);
   }

   public final void setAsciiStream(String string, InputStream inputStream, long l) throws SQLException {
      ((CallableStatement) this.statement).setAsciiStream(string, inputStream, l);
   }

   public final void setBigDecimal(String string, BigDecimal bigDecimal) throws SQLException {
      ((CallableStatement) this.statement).setBigDecimal(string, bigDecimal);
   }

   public final void setBinaryStream(String string, InputStream inputStream) throws SQLException {
      ((CallableStatement) this.statement).setBinaryStream(string, inputStream);
   }

   public final void setBinaryStream(String string, InputStream inputStream, int n) throws SQLException {
      ((CallableStatement) this.statement).setBinaryStream(string, inputStream, n);
   }

   public final void setBinaryStream(String string, InputStream inputStream, long l) throws SQLException {
      ((CallableStatement) this.statement).setBinaryStream(string, inputStream, l);
   }

   public final void setBlob(String string, Blob blob) throws SQLException {
      ((CallableStatement) this.statement).setBlob(string, blob);
   }

   public final void setBlob(String string, InputStream inputStream) throws SQLException {
      ((CallableStatement) this.statement).setBlob(string, inputStream);
   }

   public final void setBlob(String string, InputStream inputStream, long l) throws SQLException {
      ((CallableStatement) this.statement).setBlob(string, inputStream, l);
   }

   public final void setBoolean(String string, boolean bl) throws SQLException {
      ((CallableStatement) this.statement).setBoolean(string, bl);
   }

   public final void setByte(String string, byte by) throws SQLException {
      ((CallableStatement) this.statement).setByte(string, by);
   }

   public final void setBytes(String string, byte[] byArray) throws SQLException {
      ((CallableStatement) this.statement).setBytes(string, byArray);
   }

   public final void setCharacterStream(String string, Reader reader) throws SQLException {
      ((CallableStatement) this.statement).setCharacterStream(string, reader);
   }

   public final void setCharacterStream(String string, Reader reader, int n) throws SQLException {
      ((CallableStatement) this.statement).setCharacterStream(string, reader, n);
   }

   public final void setCharacterStream(String string, Reader reader, long l) throws SQLException {
      ((CallableStatement) this.statement).setCharacterStream(string, reader, l);
   }

   public final void setClob(String string, Clob clob) throws SQLException {
      ((CallableStatement) this.statement).setClob(string, clob);
   }

   public final void setClob(String string, Reader reader) throws SQLException {
      ((CallableStatement) this.statement).setClob(string, reader);
   }

   public final void setClob(String string, Reader reader, long l) throws SQLException {
      ((CallableStatement) this.statement).setClob(string, reader, l);
   }

   public final void setDate(String string, Date date) throws SQLException {
      ((CallableStatement) this.statement).setDate(string, date);
   }

   public final void setDate(String string, Date date, Calendar calendar) throws SQLException {
      ((CallableStatement) this.statement).setDate(string, date, calendar);
   }

   public final void setDouble(String string, double d) throws SQLException {
      ((CallableStatement) this.statement).setDouble(string, d);
   }

   public final void setFloat(String string, float f) throws SQLException {
      ((CallableStatement) this.statement).setFloat(string, f);
   }

   public final void setInt(String string, int n) throws SQLException {
      ((CallableStatement) this.statement).setInt(string, n);
   }

   public final void setLong(String string, long l) throws SQLException {
      ((CallableStatement) this.statement).setLong(string, l);
   }

   public final void setNCharacterStream(String string, Reader reader) throws SQLException {
      ((CallableStatement) this.statement).setNCharacterStream(string, reader);
   }

   public final void setNCharacterStream(String string, Reader reader, long l) throws SQLException {
      ((CallableStatement) this.statement).setNCharacterStream(string, reader, l);
   }

   public final void setNClob(String string, NClob nClob) throws SQLException {
      ((CallableStatement) this.statement).setNClob(string, nClob);
   }

   public final void setNClob(String string, Reader reader) throws SQLException {
      ((CallableStatement) this.statement).setNClob(string, reader);
   }

   public final void setNClob(String string, Reader reader, long l) throws SQLException {
      ((CallableStatement) this.statement).setNClob(string, reader, l);
   }

   public final void setNString(String string, String string2) throws SQLException {
      ((CallableStatement) this.statement).setNString(string, string2);
   }

   /**
    * The int is a java.sql.Types code; the String overload also names the SQL type for
    * user-defined or REF parameters.
    */
   public final void setNull(String string, int n) throws SQLException {
      ((CallableStatement) this.statement).setNull(string, n);
   }

   public final void setNull(String string, int n, String string2) throws SQLException {
      ((CallableStatement) this.statement).setNull(string, n, string2);
   }

   public final void setObject(String string, Object object) throws SQLException {
      ((CallableStatement) this.statement).setObject(string, object);
   }

   public final void setObject(String string, Object object, int n) throws SQLException {
      ((CallableStatement) this.statement).setObject(string, object, n);
   }

   /**
    * The first int is the target SQL type and the second is the scale, or the length for stream
    * and reader values.
    */
   public final void setObject(String string, Object object, int n, int n2) throws SQLException {
      ((CallableStatement) this.statement).setObject(string, object, n, n2);
   }

   public final void setRowId(String string, RowId rowId) throws SQLException {
      ((CallableStatement) this.statement).setRowId(string, rowId);
   }

   public final void setSQLXML(String string, SQLXML sQLXML) throws SQLException {
      ((CallableStatement) this.statement).setSQLXML(string, sQLXML);
   }

   public final void setShort(String string, short s) throws SQLException {
      ((CallableStatement) this.statement).setShort(string, s);
   }

   public final void setString(String string, String string2) throws SQLException {
      ((CallableStatement) this.statement).setString(string, string2);
   }

   public final void setTime(String string, Time time) throws SQLException {
      ((CallableStatement) this.statement).setTime(string, time);
   }

   public final void setTime(String string, Time time, Calendar calendar) throws SQLException {
      ((CallableStatement) this.statement).setTime(string, time, calendar);
   }

   public final void setTimestamp(String string, Timestamp timestamp) throws SQLException {
      ((CallableStatement) this.statement).setTimestamp(string, timestamp);
   }

   public final void setTimestamp(String string, Timestamp timestamp, Calendar calendar) throws SQLException {
      ((CallableStatement) this.statement).setTimestamp(string, timestamp, calendar);
   }

   public final void setURL(String string, URL uRL) throws SQLException {
      ((CallableStatement) this.statement).setURL(string, uRL);
   }

   /**
    * Reports whether the last OUT parameter read was SQL NULL, so it must be called right after
    * that getter.
    */
   public final boolean wasNull() throws SQLException {
      return ((CallableStatement) this.statement).wasNull();
   }
}
