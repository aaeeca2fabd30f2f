/*
 * Holds process-wide static state: an initialized flag, a Context instance, a names array and a
 * companion object built once at class load. The accessors read and replace these fields with no
 * synchronization.
 */
package welsara;

final class Platform {
   static {
      // names has no initializer and is null here, so a four-slot array is always installed at
      // class load.
      if(getNames() == null) {
         setNames(new String[4]);
      }

      companion = new PlatformCompanion(null);
   }

   protected static transient String tokenA = "5304716776358574181";
   protected static final transient PlatformCompanion companion;
   private static transient boolean initialized;
   protected static transient Context instance;
   private static transient String[] names;

   public static final boolean isInitialized() {
      return initialized;
   }

   public static final void setInitialized(boolean value) {
      initialized = value;
   }

   public static final Context getInstance() {
      return instance;
   }

   public static final void setInstance(Context context) {
      instance = context;
   }

   public static final void setNames(String... values) {
      names = values;
   }

   public static final String[] getNames() {
      return names;
   }
}
