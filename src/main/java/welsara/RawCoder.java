/*
 * Checks that a chain of XZ filter coders can run together, and throws UnsupportedOptionsException
 * when it cannot. Every filter before the last must accept a successor, and the last must accept
 * being last. At most three filters in the whole chain may change the data size. An empty array is
 * not allowed, because the last-filter check reads filters[filters.length - 1].
 */
package welsara;

import org.tukaani.xz.UnsupportedOptionsException;

final class RawCoder {
   private static final transient String unsupportedMessage;
   protected static transient String emptyText = "";
   protected static transient String extraText = "";

   static final void validate(FilterCoder... filters) throws UnsupportedOptionsException {
      String marker = FilterFlags.marker();
      int index = 0;
      int state;

      while (true) {
         // For a single filter this loop does nothing, and only the last-filter check runs.
         if (index < filters.length - 1) {
            boolean valid;
            try {
               valid = filters[index].nonLastOK();
            } catch (RuntimeException e) {
               ErrorHook.onError();
               ErrorHook.onError();
               throw e;
            }

            if (marker != null) {
               state = valid ? 1 : 0;
               break;
            }

            // every filter but the last must allow a successor
            if (!valid) {
               ErrorHook.onError();
               throw new UnsupportedOptionsException(unsupportedMessage);
            }

            index++;
            continue;
         }

         // This reads the last element, so an empty array throws ArrayIndexOutOfBoundsException
         // here.
         state = filters[filters.length - 1].lastOK() ? 1 : 0;
         break;
      }

      if (marker == null) {
         // the last filter must allow being last
         if (state == 0) {
            ErrorHook.onError();
            throw new UnsupportedOptionsException(unsupportedMessage);
         }

         // Both counters are reset, so the count below starts at zero and scans from the first
         // filter, including the last one.
         index = 0;
         state = 0;
      }

      int count = index;
      int current = state;
      int result;

      while (true) {
         if (current < filters.length) {
            boolean active;
            try {
               active = filters[current].changesSize();
            } catch (RuntimeException e) {
               ErrorHook.onError();
               throw e;
            }

            if (marker != null) {
               result = active ? 1 : 0;
               break;
            }

            if (active) {
               count++;
            }

            current++;
            continue;
         }

         result = count;
         break;
      }

      // no more than three filters may change size
      if (result > 3) {
         ErrorHook.onError();
         throw new UnsupportedOptionsException(unsupportedMessage);
      }
   }

   static {
      char[] chars = "".toCharArray();
      int index = 0;
      // decodes the message in place
      while (index < chars.length) {
         int key;
         switch (index % 7) {
            case 0:
               key = 108;
               break;
            case 1:
               key = 45;
               break;
            case 2:
               key = 75;
               break;
            case 3:
               key = 65;
               break;
            case 4:
               key = 31;
               break;
            case 5:
               key = 40;
               break;
            default:
               key = 61;
               break;
         }
         chars[index] = (char) (chars[index] ^ (124 ^ key));
         index++;
      }

      unsupportedMessage = (new String(chars)).intern();
   }
}
