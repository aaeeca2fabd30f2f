/*
 * Holds a process-wide enabled flag that the static block turns on at class load. addSuppressed is
 * an empty method that subclasses can override.
 */
package welsara;

class PlatformImplementations {
   private static transient boolean enabled;
   protected static transient String tag = "";

   public void addSuppressed(Throwable error, Throwable suppressed) {
   }

   public PlatformImplementations() {
   }

   public static final void setEnabled(boolean value) {
      enabled = value;
   }

   public static final boolean isEnabled() {
      return enabled;
   }

   /**
    * Always the negation of isEnabled, so it is false once the static block has run, unless
    * setEnabled(false) is called later.
    */
   public static final boolean isDisabled() {
      return !isEnabled();
   }

   static {
      if (!isEnabled()) {
         setEnabled(true);
      }

   }
}
