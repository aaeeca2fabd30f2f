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
import java.sql.ParameterMetaData;
import java.sql.PreparedStatement;
import java.sql.Ref;
import java.sql.ResultSetMetaData;
import java.sql.RowId;
import java.sql.SQLException;
import java.sql.SQLXML;
import java.sql.Time;
import java.sql.Timestamp;
import java.util.Calendar;

/**
 * A prepared statement of a pooled connection (shaded HikariCP): DelegatingPreparedStatement and
 * StatementWrapper run the statement and answer what every statement has, and the calls that only
 * a prepared statement has go to the driver's statement.
 */
class PreparedStatementProxy extends DelegatingPreparedStatement {
   /**
    * The connection is kept so the statement stays tied to the connection that made it.
    */
   PreparedStatementProxy(TrackedConnection connection, PreparedStatement statement) {
      super(connection, statement);
   }

   /**
    * Adds the parameter values set so far to the driver statement's batch.
    */
   public final void addBatch() throws SQLException {
      ((PreparedStatement) this.statement).addBatch();
   }

   /**
    * Parameter values stay set across executions until this clears them on the driver's statement.
    */
   public final void clearParameters() throws SQLException {
      ((PreparedStatement) this.statement).clearParameters();
   }

   /**
    * Goes straight to the driver, so the returned metadata is not wrapped.
    */
   public final ResultSetMetaData getMetaData() throws SQLException {
      return ((PreparedStatement) this.statement).getMetaData();
   }

   /**
    * Also unwrapped: the driver's parameter metadata comes back as is.
    */
   public final ParameterMetaData getParameterMetaData() throws SQLException {
      return ((PreparedStatement) this.statement).getParameterMetaData();
   }

   /**
    * Each setter forwards its arguments as they are. Indexes are 1-based as in JDBC, and nothing
    * is checked or recorded here.
    */
   public final void setArray(int n, Array array) throws SQLException {
      ((PreparedStatement) this.statement).setArray(n, array);
   }

   public final void setAsciiStream(int n, InputStream inputStream) throws SQLException {
      ((PreparedStatement) this.statement).setAsciiStream(n, inputStream);
   }

   /**
    * Each length overload goes to the driver's overload of the same type; no int length is widened
    * to the long form.
    */
   public final void setAsciiStream(int n, InputStream inputStream, int n2) throws SQLException {
      ((PreparedStatement) this.statement).setAsciiStream(n, inputStream, n2);
   }

   public final void setAsciiStream(int n, InputStream inputStream, long l) throws SQLException {
      ((PreparedStatement) this.statement).setAsciiStream(n, inputStream, l);
   }

   public final void setBigDecimal(int n, BigDecimal bigDecimal) throws SQLException {
      ((PreparedStatement) this.statement).setBigDecimal(n, bigDecimal);
   }

   /**
    * With no length, the driver reads the stream up to its end.
    */
   public final void setBinaryStream(int n, InputStream inputStream) throws SQLException {
      ((PreparedStatement) this.statement).setBinaryStream(n, inputStream);
   }

   public final void setBinaryStream(int n, InputStream inputStream, int n2) throws SQLException {
      ((PreparedStatement) this.statement).setBinaryStream(n, inputStream, n2);
   }

   public final void setBinaryStream(int n, InputStream inputStream, long l) throws SQLException {
      ((PreparedStatement) this.statement).setBinaryStream(n, inputStream, l);
   }

   public final void setBlob(int n, Blob blob) throws SQLException {
      ((PreparedStatement) this.statement).setBlob(n, blob);
   }

   public final void setBlob(int n, InputStream inputStream) throws SQLException {
      ((PreparedStatement) this.statement).setBlob(n, inputStream);
   }

   public final void setBlob(int n, InputStream inputStream, long l) throws SQLException {
      ((PreparedStatement) this.statement).setBlob(n, inputStream, l);
   }

   public final void setBoolean(int n, boolean bl) throws SQLException {
      ((PreparedStatement) this.statement).setBoolean(n, bl);
   }

   public final void setByte(int n, byte by) throws SQLException {
      ((PreparedStatement) this.statement).setByte(n, by);
   }

   public final void setBytes(int n, byte[] byArray) throws SQLException {
      ((PreparedStatement) this.statement).setBytes(n, byArray);
   }

   /**
    * As with streams, the no-length form reads the reader up to its end.
    */
   public final void setCharacterStream(int n, Reader reader) throws SQLException {
      ((PreparedStatement) this.statement).setCharacterStream(n, reader);
   }

   public final void setCharacterStream(int n, Reader reader, int n2) throws SQLException {
      ((PreparedStatement) this.statement).setCharacterStream(n, reader, n2);
   }

   public final void setCharacterStream(int n, Reader reader, long l) throws SQLException {
      ((PreparedStatement) this.statement).setCharacterStream(n, reader, l);
   }

   public final void setClob(int n, Clob clob) throws SQLException {
      ((PreparedStatement) this.statement).setClob(n, clob);
   }

   public final void setClob(int n, Reader reader) throws SQLException {
      ((PreparedStatement) this.statement).setClob(n, reader);
   }

   public final void setClob(int n, Reader reader, long l) throws SQLException {
      ((PreparedStatement) this.statement).setClob(n, reader, l);
   }

   public final void setDate(int n, Date date) throws SQLException {
      ((PreparedStatement) this.statement).setDate(n, date);
   }

   /**
    * The Calendar gives the time zone the driver uses to build the value.
    */
   public final void setDate(int n, Date date, Calendar calendar) throws SQLException {
      ((PreparedStatement) this.statement).setDate(n, date, calendar);
   }

   public final void setDouble(int n, double d) throws SQLException {
      ((PreparedStatement) this.statement).setDouble(n, d);
   }

   public final void setFloat(int n, float f) throws SQLException {
      ((PreparedStatement) this.statement).setFloat(n, f);
   }

   public final void setInt(int n, int n2) throws SQLException {
      ((PreparedStatement) this.statement).setInt(n, n2);
   }

   public final void setLong(int n, long l) throws SQLException {
      ((PreparedStatement) this.statement).setLong(n, l);
   }

   public final void setNCharacterStream(int n, Reader reader) throws SQLException {
      ((PreparedStatement) this.statement).setNCharacterStream(n, reader);
   }

   public final void setNCharacterStream(int n, Reader reader, long l) throws SQLException {
      ((PreparedStatement) this.statement).setNCharacterStream(n, reader, l);
   }

   public final void setNClob(int n, NClob nClob) throws SQLException {
      ((PreparedStatement) this.statement).setNClob(n, nClob);
   }

   public final void setNClob(int n, Reader reader) throws SQLException {
      ((PreparedStatement) this.statement).setNClob(n, reader);
   }

   public final void setNClob(int n, Reader reader, long l) throws SQLException {
      ((PreparedStatement) this.statement).setNClob(n, reader, l);
   }

   public final void setNString(int n, String string) throws SQLException {
      ((PreparedStatement) this.statement).setNString(n, string);
   }

   /**
    * The second argument is a java.sql.Types code, and the driver decides how the null is bound.
    */
   public final void setNull(int n, int n2) throws SQLException {
      ((PreparedStatement) this.statement).setNull(n, n2);
   }

   /**
    * The type-name form serves user-defined and REF types, as JDBC defines.
    */
   public final void setNull(int n, int n2, String string) throws SQLException {
      ((PreparedStatement) this.statement).setNull(n, n2, string);
   }

   /**
    * The driver picks the SQL type from the object's Java class.
    */
   public final void setObject(int n, Object object) throws SQLException {
      ((PreparedStatement) this.statement).setObject(n, object);
   }

   public final void setObject(int n, Object object, int n2) throws SQLException {
      ((PreparedStatement) this.statement).setObject(n, object, n2);
   }

   /**
    * The last int is the scale for decimal and numeric values, or the length for streams and
    * readers.
    */
   public final void setObject(int n, Object object, int n2, int n3) throws SQLException {
      ((PreparedStatement) this.statement).setObject(n, object, n2, n3);
   }

   public final void setRef(int n, Ref ref) throws SQLException {
      ((PreparedStatement) this.statement).setRef(n, ref);
   }

   public final void setRowId(int n, RowId rowId) throws SQLException {
      ((PreparedStatement) this.statement).setRowId(n, rowId);
   }

   public final void setSQLXML(int n, SQLXML sQLXML) throws SQLException {
      ((PreparedStatement) this.statement).setSQLXML(n, sQLXML);
   }

   public final void setShort(int n, short s) throws SQLException {
      ((PreparedStatement) this.statement).setShort(n, s);
   }

   public final void setString(int n, String string) throws SQLException {
      ((PreparedStatement) this.statement).setString(n, string);
   }

   public final void setTime(int n, Time time) throws SQLException {
      ((PreparedStatement) this.statement).setTime(n, time);
   }

   public final void setTime(int n, Time time, Calendar calendar) throws SQLException {
      ((PreparedStatement) this.statement).setTime(n, time, calendar);
   }

   public final void setTimestamp(int n, Timestamp timestamp) throws SQLException {
      ((PreparedStatement) this.statement).setTimestamp(n, timestamp);
   }

   /**
    * The Calendar sets the time zone the driver applies to the timestamp.
    */
   public final void setTimestamp(int n, Timestamp timestamp, Calendar calendar) throws SQLException {
      ((PreparedStatement) this.statement).setTimestamp(n, timestamp, calendar);
   }

   public final void setURL(int n, URL uRL) throws SQLException {
      ((PreparedStatement) this.statement).setURL(n, uRL);
   }

   /**
    * setUnicodeStream is deprecated in JDBC but is forwarded all the same.
    */
   public final void setUnicodeStream(int n, InputStream inputStream, int n2) throws SQLException {
      ((PreparedStatement) this.statement).setUnicodeStream(n, inputStream, n2);
   }
}
