package welsara;

class cv {
   private static transient boolean enabled;
   protected static transient String tag = "";

   public void onSuppressed(Throwable error, Throwable suppressed) {
   }

   public cv() {
   }

   public static final void setEnabled(boolean value) {
      enabled = value;
   }

   public static final boolean isEnabled() {
      return enabled;
   }

   public static final boolean isDisabled() {
      boolean current = isEnabled();
      return !current;
   }

   static {
      if (!isEnabled()) {
         setEnabled(true);
      }

      Object none = null;
   }
}
