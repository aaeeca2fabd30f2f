/*
 * Removes a stored callback from the platform's PeriodicTask component, which is looked up through
 * Platform.instance each time the task runs.
 */
package welsara;

final class RemoveCallbackTask implements Runnable {
   protected final transient Callback callback;

   @Override
   public final void run() {
      ((PeriodicTask) Platform.instance.findComponent(PeriodicTask.class)).removeListener(this.callback);
   }

   RemoveCallbackTask(Callback callback) {
      this.callback = callback;
   }
}
