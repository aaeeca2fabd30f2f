/*
 * Wraps one element in the JDK's immutable one-element set from Collections.singleton.
 */
package welsara;

import java.util.Collections;
import java.util.Set;

class SingletonSets {
   protected static transient String key = "154001";

   public static final Set singleton(Object element) {
      return Collections.singleton(element);
   }
}
