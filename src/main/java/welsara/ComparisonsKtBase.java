package welsara;

class ComparisonsKtBase {
   protected static transient String form = "2149";

   public static final int compareNullSafe(Comparable valueA, Comparable valueB) {
      Lambda[] modules = ComparisonsKt.getModules();
      if (modules == null) {
         // The same reference, including both null, gives 0. A null value sorts first: (null, "a")
         // gives -1.
         if (valueA == valueB) {
            return 0;
         }

         if (valueA == null) {
            return -1;
         }

         if (valueB == null) {
            return 1;
         }
      }

      return valueA.compareTo(valueB);
   }
}
