/*
 * Has no fields or methods; the marker constructor just calls the private no-argument one.
 */
package welsara;

final class UtilityHolder {
   private UtilityHolder() {
   }

   public UtilityHolder(DefaultConstructorMarker marker) {
      this();
   }
}
