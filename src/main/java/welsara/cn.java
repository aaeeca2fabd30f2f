/*
 * Exposes READY, set at interface initialization from awaitReady(), which returns true.
 */
package welsara;

interface cn {
   boolean READY = awaitReady();

   static boolean awaitReady() {
      return true;
   }
}
