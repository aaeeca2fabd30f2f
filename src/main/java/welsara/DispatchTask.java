package welsara;

final class DispatchTask implements Runnable {
   protected final transient Callback callback;

   @Override
   public final void run() {
      ((PeriodicTask) Platform.instance.findComponent(PeriodicTask.class)).removeListener(this.callback);
   }

   DispatchTask(Callback callback) {
      this.callback = callback;
   }
}
