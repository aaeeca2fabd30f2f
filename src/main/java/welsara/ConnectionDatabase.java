/*
 * Provides a CommandContext over a JDBC connection whose data methods hold no logic. Writes and
 * notifications do nothing, lookups give null, false, zero or empty lists, and statement,
 * metadata, row-mapping and parsing calls throw UnsupportedOperationException. The constructor
 * passes the connection to CommandContext together with the DataService found in the
 * Platform.companion context. close shuts that connection only when CommandContext.getDatabases()
 * returns a non-null array.
 */
package welsara;

import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.Collection;
import java.util.List;

public final class ConnectionDatabase extends CommandContext {
   protected static transient String key = "195615";

   public ConnectionDatabase(Connection connection) {
      // The DataService handed to the super constructor comes from the same Platform.companion registry
      // that is passed as the first argument.
      super(Platform.companion.getContext(), (DataService) Platform.companion.getContext().findComponent(DataService.class), connection);
   }

   /**
    * Stores nothing; the name, address and id are dropped.
    */
   @Override
   public final void recordLogin(String name, String ip, String uuid) {
   }

   /**
    * Gives null for every name, so callers must handle a missing entry.
    */
   @Override
   public final EntryRecord resolve(String name) {
      return null;
   }

   @Override
   public final List loginsFrom(String ip) {
      return CollectionsKt.emptyList();
   }

   @Override
   public final void publish(MessageType type, CharSequence text) {
   }

   @Override
   public final void add(PunishmentRecord record) {
   }

   /**
    * Reports false for every record, since add keeps nothing that could be removed.
    */
   @Override
   public final boolean remove(PunishmentRecord record) {
      return false;
   }

   @Override
   public final List queryList(String uuid, ListKind kind, String scope) {
      return CollectionsKt.emptyList();
   }

   /**
    * Every filter, activeOnly included, is ignored and the result is always empty.
    */
   @Override
   public final List query(String uuid, String ip, ListKind kind, String scope, boolean activeOnly) {
      return CollectionsKt.emptyList();
   }

   @Override
   public final List loginsOf(String uuid) {
      return CollectionsKt.emptyList();
   }

   @Override
   public final List fromResultSet(ListKind kind, ResultSet resultSet) {
      return CollectionsKt.emptyList();
   }

   /**
    * Callers must not depend on a raw Statement here; any call throws.
    */
   @Override
   public final Statement getStatement() {
      throw new UnsupportedOperationException();
   }

   /**
    * Throws for any row, so fromResultSet must not route rows through it.
    */
   @Override
   public final PunishmentRecord mapRow(ResultSet resultSet, ListKind kind) {
      throw new UnsupportedOperationException();
   }

   @Override
   public final PreparedQuery parse(CharSequence text) {
      throw new UnsupportedOperationException();
   }

   @Override
   public final void end(String name, String uuid, CharSequence reason, PunishmentRecord record) {
   }

   @Override
   public final void publish(String first, String second, MessageType type) {
   }

   @Override
   public final void endWithFlag(String name, String uuid, CharSequence reason, PunishmentRecord record, boolean keepActive) {
   }

   @Override
   public final PunishmentRecord find(String uuid, String ip, ListKind kind) {
      return null;
   }

   @Override
   public final PunishmentRecord findWithFlag(String uuid, String ip, ListKind kind, String scope, boolean byAddress) {
      return null;
   }

   /**
    * Reports zero for every mode, as do both count overloads.
    */
   @Override
   public final long size(Mode mode) {
      return 0L;
   }

   @Override
   public final int count(Mode mode) {
      return 0;
   }

   @Override
   public final Collection range(ListKind kind, int from, int to) {
      return CollectionsKt.emptyList();
   }

   @Override
   public final int count(Mode mode, boolean activeOnly) {
      return 0;
   }

   /**
    * Answers false for every mode, so callers branching on emptiness take the non-empty path.
    */
   @Override
   public final boolean isEmpty(Mode mode) {
      return false;
   }

   @Override
   public final boolean matches(Mode mode, String uuid) {
      return false;
   }

   /**
    * False for any combination of name, id and address.
    */
   @Override
   public final boolean exists(String name, String uuid, String ip) {
      return false;
   }

   @Override
   public final void setLong(String name, long value) {
   }

   // Rethrows checked exceptions without declaring them
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }

   /**
    * Creates no tables and leaves the passed connection untouched.
    */
   @Override
   public final void createTables(Connection connection, Mode mode, boolean all) {
   }

   @Override
   public final DatabaseMetaData getMetaData() {
      throw new UnsupportedOperationException();
   }

   /**
    * Ignores the items and returns value unchanged, e.g. sum(list, 5) gives 5.
    */
   @Override
   public final long sum(Collection items, long value) {
      return value;
   }

   @Override
   public final void setAutoCommit(boolean enabled) {
   }

   @Override
   public final void rollback() {
   }

   @Override
   public final void close() {
      try {
         // When getDatabases() returns null, close returns without touching the connection, which
         // stays open.
         Database[] databases = CommandContext.getDatabases();
         if (databases != null) {
            Connection connection = this.getConnection();
            if (connection != null) {
               connection.close();
            }
         }
      } catch (Throwable e) {
         // Any failure from closing, such as SQLException, is rethrown unchecked because this
         // override declares no checked exceptions.
         throw sneakyThrow(e);
      }
   }

   @Override
   public final boolean isReady() {
      return true;
   }

   /**
    * Reports 0 whatever the connection's own setting is.
    */
   @Override
   public final int getIsolation() {
      return 0;
   }

   /**
    * Wall-clock milliseconds from the system clock, the one value here not fixed.
    */
   @Override
   public final long currentTime() {
      return System.currentTimeMillis();
   }

   /**
    * Returns -1 whatever name and defaultValue are given; the default is never used.
    */
   @Override
   public final long getLong(String name, long defaultValue) {
      return -1L;
   }

   @Override
   public final void clearKey(String name) {
   }

   /**
    * Null for every id, kind and scope.
    */
   @Override
   public final PunishmentRecord findByKey(String id, ListKind kind, String scope) {
      return null;
   }
}
