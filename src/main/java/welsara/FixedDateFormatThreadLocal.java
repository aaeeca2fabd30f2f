/*
 * Gives each thread its own SimpleDateFormat, since one SimpleDateFormat must not be shared by
 * threads working at once. The pattern is built once when the class is initialized, and every
 * instance the ThreadLocal creates uses it.
 */
package welsara;

import java.text.SimpleDateFormat;

final class FixedDateFormatThreadLocal extends ThreadLocal<SimpleDateFormat> {
   private static final transient String pattern;
   protected static transient String emptyText = "";

   @Override
   protected final SimpleDateFormat initialValue() {
      // Runs on a thread's first get, so each thread builds its formatter once and reuses it.
      return new SimpleDateFormat(pattern);
   }

   static {
      char[] chars = "".toCharArray();
      int index = 0;
      // decodes the pattern in place
      while (index < chars.length) {
         int key;
         // Each character is XORed with a key chosen by its index mod 7, so the keys repeat every
         // seven characters.
         switch (index % 7) {
            case 0:
               key = 19;
               break;
            case 1:
               key = 104;
               break;
            case 2:
               key = 50;
               break;
            case 3:
               key = 31;
               break;
            case 4:
               key = 98;
               break;
            case 5:
               key = 11;
               break;
            default:
               key = 112;
               break;
         }
         chars[index] = (char) (chars[index] ^ (43 ^ key));
         index++;
      }

      pattern = (new String(chars)).intern();

   }
}
