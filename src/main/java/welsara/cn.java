package welsara;

interface cn {
   boolean READY = awaitReady();

   static boolean awaitReady() {
      Object none = null;
      return true;
   }
}
