/*
 * Closes a resource after a block has run, keeping the block's own failure primary. It also holds
 * a static string array, which the class initializer creates with three slots.
 */
package welsara;

final class AutoCloseableKt {
   private static transient String[] strings;
   protected static transient String key = "71327";

   static {
      // At class load the field still has its default null, so this creates the three-slot array;
      // later setStrings calls replace the reference.
      if (getStrings() == null) {
         setStrings(new String[3]);
      }
   }

   @SinceVersion(version = "1.2")
   @Internal
   public static final void closeFinally(AutoCloseable closeable, Throwable cause) {
      try {
         if (closeable != null) {
            // With no earlier failure, a close error is not caught here and reaches the outer
            // catch, which rethrows it unchecked.
            if (cause == null) {
               closeable.close();
               return;
            }

            try {
               closeable.close();
            } catch (Throwable closeException) {
               // When the block already failed, the close error is attached to cause instead of
               // replacing it.
               cause.addSuppressed(closeException);
            }
         }
      } catch (Throwable e) {
         throw sneakyThrow(e);
      }

   }

   public static final void setStrings(String... strings) {
      AutoCloseableKt.strings = strings;
   }

   public static final String[] getStrings() {
      return strings;
   }

   // Rethrows checked exceptions without declaring them
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
