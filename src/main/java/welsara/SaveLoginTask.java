/*
 * Runnable that saves a login record from command arguments through a database context and tells
 * the sender when it is done.
 */
package welsara;

final class SaveLoginTask implements Runnable {
   protected final transient WelsaRaCommand command;
   protected final transient Database database;
   protected final transient String[] args;
   protected final transient CommandSender sender;

   SaveLoginTask(WelsaRaCommand command, Database database, String[] args, CommandSender sender) {
      this.command = command;
      this.database = database;
      this.args = args;
      this.sender = sender;
   }

   @Override
   public final void run() {
      CommandContext context = this.database.openContext();

      try {
         // Needs at least four arguments, since args[0] is not used; the finally block closes the
         // context even if recording fails.
         context.recordLogin(this.args[1], this.args[2], this.args[3]);
         BaseCommand.sendMessage(this.sender, Messages.operationComplete);
      } finally {
         if (context != null) {
            context.close();
         }
      }
   }
}
