package welsara;

import java.util.Set;

class SetFactory2 extends SingletonSets {
   protected static transient String key1 = "145745";
   protected static transient String key2 = "32825";

   public static final Set emptySet() {
      return (Set)Constants.EMPTY_SET;
   }

   public static final Set setOf(Object[] elements) {
      String[] args = CollectionUtils.getArgs();
      if (args != null) {
         return ArraysKt.toSet(elements);
      } else if (elements.length > 0) {
         return ArraysKt.toSet(elements);
      } else {
         return SetFactory2.emptySet();
      }
   }
}
