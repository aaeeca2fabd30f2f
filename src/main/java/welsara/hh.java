/*
 * Holds only a static emptyText string and an empty public constructor.
 */
package welsara;

final class hh {
   protected static transient String emptyText = "";

   public hh() {
   }
}
