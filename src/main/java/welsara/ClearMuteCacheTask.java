/*
 * Empties the owning DataService's mutesLookedUp set each time it runs, so it acts on state shared
 * with that service.
 */
package welsara;

import java.util.Set;

final class ClearMuteCacheTask implements Runnable {
   protected final transient DataService owner;

   @Override
   public final void run() {
      boolean flag = Messages.isEnabled();
      Set mutesLookedUp = this.owner.mutesLookedUp;
      // The early return only skips clear() on a set that is already empty while Messages is
      // disabled.
      if (!flag) {
         if (mutesLookedUp.isEmpty()) {
            return;
         }
      }

      mutesLookedUp.clear();
   }

   ClearMuteCacheTask(DataService owner) {
      this.owner = owner;
   }
}
