/*
 * Builds sets from arrays. setOf returns ArraysKt.toSet of the elements when
 * CollectionsKt.getArgs() is non-null or the array is non-empty, and returns the shared
 * EmptySet.INSTANCE otherwise.
 */
package welsara;

import java.util.Set;

class SetsKt extends SingletonSets {
   protected static transient String key1 = "145745";
   protected static transient String key2 = "32825";

   public static final Set emptySet() {
      return EmptySet.INSTANCE;
   }

   public static final Set setOf(Object[] elements) {
      String[] args = CollectionsKt.getArgs();
      if (args != null) {
         return ArraysKt.toSet(elements);
      } else if (elements.length > 0) {
         return ArraysKt.toSet(elements);
      } else {
         return SetsKt.emptySet();
      }
   }
}
