/*
 * Maps a pair of byte values to a subcoder slot: keeps the top shiftAmount bits of low and the low
 * bits of high set by the mask, and places the latter above the former.
 */
package welsara;

abstract class LiteralCoder {
   protected static transient String tokenA = "820";
   protected static transient String tokenB = "977371863341990819";
   protected final transient LZMACoder backing;
   private final transient int mask;
   private final transient int shiftAmount;

   LiteralCoder(LZMACoder engine, int shift, int bits) {
      this.backing = engine;
      this.shiftAmount = shift;
      // With bits 0 the mask is 0, so high never contributes.
      this.mask = (1 << bits) - 1;
   }

   /**
    * For shift 3 and bits 5 the mask is 31: getSubcoderIndex(224, 18) = (224 >> 5) + (18 << 3) = 7 +
    * 144 = 151.
    */
   final int getSubcoderIndex(int low, int high) {
      int rightShift = 8 - this.shiftAmount;
      return (low >> rightShift) + ((high & this.mask) << this.shiftAmount);
   }
}
