/*
 * Derives a map capacity from an expected count, e.g. 9 gives 12.
 */
package welsara;

class CapacityGrowth extends MapsKtBase {
   @Internal
   public static final int growCapacity(int expected) {
      return expected < 3 ? expected + 1 : (expected < 1073741824 ? expected + expected / 3 : Integer.MAX_VALUE);
   }
}
