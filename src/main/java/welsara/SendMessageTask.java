package welsara;

final class SendMessageTask implements Runnable {
   protected final transient ObjectRef message;
   protected final transient CommandSender target;
   protected static transient String form = "53067";
   protected static transient String placeHolder = "";
   protected static transient String label = "";

   SendMessageTask(CommandSender target, ObjectRef message) {
      this.target = target;
      this.message = message;
   }

   @Override
   public final void run() {
      int mode = ChatSender.getMode();
      CommandSender sender = this.target;
      Object text = sender;
      if (mode != 0) {
         if (text == null) {
            Preconditions.throwNpe();
         }

         text = this.message.value;
      }

      sender.sendMessage(((CharSequence)text).toString());
   }
}
