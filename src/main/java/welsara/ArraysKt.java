package welsara;

/**
 * Kotlin's array helpers (fillRange, toSet, joinToString, getOrNull) come from its base classes;
 * it holds only string tags.
 */
final class ArraysKt extends ArraysKtBase {
   /**
    * Nothing in this class reads these tags.
    */
   protected static transient String tag = "1076";
   protected static transient String tag0 = "137443";
}
