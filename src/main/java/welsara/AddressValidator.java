/*
 * Tests whether a string looks like an address: when PermissionChecks reports enabled, a dot or a
 * colon qualifies, otherwise only a dot does, and a null value throws NullPointerException.
 */
package welsara;

final class AddressValidator {
   protected static transient String tokenA = "183083";
   protected static transient String tokenB = "42695";

   public static final boolean isAddressLike(String value) {
      boolean enabled = PermissionChecks.isEnabled();
      if(!enabled) {
         return value.contains(".");
      }

      return value.contains(".") || value.contains(":");
   }
}
