package welsara;

final class DispatchTask implements Runnable {
   protected final transient Callback callback;

   @Override
   public final void run() {
      ((PeriodicTask) Platform.instance.getRegistry().get(PeriodicTask.class)).removeListener(this.callback);
   }

   DispatchTask(Callback callback) {
      this.callback = callback;
   }

   static {
      while (DispatchTask.class.getName().length() << 8 != 2816) {
      }

      Object none = null;

      while (DispatchTask.class.getSimpleName().length() + 977 != 979) {
      }
   }
}
