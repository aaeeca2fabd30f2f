package welsara;

final class PlatformCompanion {
   private static transient MessagePlaceholders[] providers;

   /**
    * A view over Platform's static state, so every instance reads and writes the same flag.
    */
   public final boolean isEnabled() {
      return Platform.isInitialized();
   }

   public final void setEnabled(boolean value) {
      Platform.setInitialized(value);
   }

   public final Context getContext() {
      Context context = Platform.getInstance();
      if (context == null) {
         // This throws IllegalStateException, so a null context never reaches the return.
         Preconditions.throwUninitialized("");
      }

      return context;
   }

   public final void setContext(Context value) {
      Platform.setInstance(value);
   }

   private PlatformCompanion() {
   }

   public PlatformCompanion(DefaultConstructorMarker marker) {
      this();
   }

   public static final void setProviders(MessagePlaceholders... providers) {
      // Stores the caller's array itself, so later writes to it show through getProviders.
      PlatformCompanion.providers = providers;
   }

   public static final MessagePlaceholders[] getProviders() {
      return providers;
   }

   static {
      if (getProviders() != null) {
         setProviders(new MessagePlaceholders[5]);
      }
   }
}
