/*
 * Sorts PunishmentRecord objects so that the record with the largest time value comes first.
 */
package welsara;

import java.util.Comparator;

public final class EntryTimeComparator implements Comparator {
   // orders by getTime() in reverse
   @Override
   public final int compare(Object first, Object second) {
      // The arguments are swapped. For times 5 and 9, 9 is compared against 5, which gives a
      // positive result, so the record with 9 sorts first.
      Comparable secondTime = Long.valueOf(((PunishmentRecord) second).getTime());
      return ComparisonsKt.compareNullSafe(secondTime, Long.valueOf(((PunishmentRecord) first).getTime()));
   }
}
