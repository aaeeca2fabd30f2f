/*
 * Makes sure the directory that will hold a file exists, working from the canonical path so
 * relative segments and symbolic links are resolved first. If the parent is still not a directory
 * afterwards, it throws IOException with errorPrefix followed by the absolute path. That
 * exception, and any other throwable, is rethrown through sneakyThrow, so the method declares no
 * checked exceptions.
 */
package welsara;

import java.io.File;
import java.io.IOException;

final class ParentDirectories {
   private static transient String cachedName;
   private static final transient String errorPrefix;
   protected static transient String tag = "";

   static {
      setCachedName(null);
      // XOR-decodes the obfuscated message prefix
      char[] chars = "".toCharArray();
      int i = 0;
      while (i < chars.length) {
         int mask;
         switch (i % 7) {
            case 0:
               mask = 58;
               break;
            case 1:
               mask = 95;
               break;
            case 2:
               mask = 2;
               break;
            case 3:
               mask = 91;
               break;
            case 4:
               mask = 4;
               break;
            case 5:
               mask = 77;
               break;
            default:
               mask = 59;
               break;
         }

         // Uses the same kind of cycle: index i is XORed with 56 ^ mask, where mask is chosen by i
         // % 7. For example, index 0 uses 56 ^ 58 = 2 and index 3 uses 56 ^ 91 = 99.
         chars[i] = (char) (chars[i] ^ (56 ^ mask));
         i++;
      }

      errorPrefix = new String(chars).intern();
   }

   public static final void ensureParentDirectory(File file) {
      try {
         String[] flags = Platform.getNames();
         File parent = file.getCanonicalFile();
         parent = parent.getParentFile();
         if (flags != null) {
            if (parent == null) {
               return;
            }

            try {
               parent.mkdirs();
            } catch (TypeMismatchException e) {
               ErrorReporter.report();
               throw passThrough(e);
            }
         }

         try {
            // The isDirectory check catches both a failed mkdirs, whose false result is ignored,
            // and a parent that exists as a regular file. For /data/logs/app.log with /data/logs a
            // plain file, this is false and the IOException follows.
            if (parent.isDirectory()) {
               return;
            }
         } catch (TypeMismatchException e) {
            ErrorReporter.report();
            throw passThrough(e);
         }

         throw new IOException(errorPrefix + parent.getAbsolutePath());
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   public static final void setCachedName(String name) {
      cachedName = name;
   }

   public static final String getCachedName() {
      return cachedName;
   }

   private static final TypeMismatchException passThrough(TypeMismatchException e) {
      return e;
   }

   // Rethrows a checked exception without declaring it
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // T erases to Throwable, so the cast never fails at runtime and the original exception
      // reaches the caller with its own type.
      throw (T) thrown;
   }
}
