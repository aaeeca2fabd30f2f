package welsara;

import java.util.Set;

final class ClearSetTask implements Runnable {
   protected final transient DataService owner;

   @Override
   public final void run() {
      boolean flag = Messages.isEnabled();
      Set entries = this.owner.entries;
      if (!flag) {
         if (entries.isEmpty()) {
            return;
         }
      }

      entries.clear();
   }

   ClearSetTask(DataService owner) {
      this.owner = owner;
   }
}
