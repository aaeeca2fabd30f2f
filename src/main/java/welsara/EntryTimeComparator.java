package welsara;

import java.util.Comparator;

public final class EntryTimeComparator implements Comparator {
   // orders by getTime() in reverse
   @Override
   public final int compare(Object first, Object second) {
      Comparable secondTime = (Comparable) Long.valueOf(((TimedEntry) second).getTime());
      return ComparatorUtil.compareNullSafe(secondTime, (Comparable) Long.valueOf(((TimedEntry) first).getTime()));
   }

   static {
      while (EntryTimeComparator.class.getName().length() + 898 != 909) {
      }

      Object none = null;

      while (EntryTimeComparator.class.getName().charAt(1) != 'i') {
      }
   }
}
