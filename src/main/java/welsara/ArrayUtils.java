package welsara;

import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

class ArrayUtils extends UtilsBase {
   public static final List asList(Object[] array) {
      return ArraysUtilJVM.asList(array);
   }

   /**
    * Delegates to Arrays.fill, so until is exclusive and a range outside 0..arr.length throws.
    */
   public static final void fillRange(Object[] arr, Object content, int from, int until) {
      Arrays.fill(arr, from, until, content);
   }

   // Bit 2 of markers selects the default start index, bit 4 the default end index.
   public static final void fillRangeWithDefaults(Object[] arr, Object content, int from, int until, int markers, Object obfuscationKey) {
      String[] strings = CollectionsKt.getArgs();
      // The defaults apply only when getArgs returns null: bit 2 resets from to 0, bit 4
      // widens until to arr.length.
      int mask = markers & 2;
      if (strings == null) {
         if (mask != 0) {
            from = 0;
         }

         mask = markers & 4;
      }

      if (strings != null) {
         until = mask;
      } else if (mask != 0) {
         until = arr.length;
      }

      ArraysKt.fillRange(arr, content, from, until);
   }

   public static final void sortNatural(Object... array) {
      String[] strings = CollectionsKt.getArgs();
      // Zero or one element is skipped only when getArgs returns null; natural order needs
      // mutually Comparable elements.
      if (strings == null && array.length <= 1) {
         return;
      }

      Arrays.sort(array);
   }

   public static final void sortWith(Object[] array, Comparator comparator) {
      String[] strings = CollectionsKt.getArgs();
      // Same early return as sortNatural; a null comparator falls back to natural order.
      if (strings == null && array.length <= 1) {
         return;
      }

      Arrays.sort(array, comparator);
   }
}
