package welsara;

final class DatabaseTask implements Runnable {
   protected final transient WelsaRaCommand plugin;
   protected final transient Database database;
   protected final transient String[] args;
   protected final transient CommandSender sender;

   DatabaseTask(WelsaRaCommand plugin, Database database, String[] args, CommandSender sender) {
      this.plugin = plugin;
      this.database = database;
      this.args = args;
      this.sender = sender;
   }

   @Override
   public final void run() {
      CommandContext c = this.database.openContext();

      try {
         c.update(this.args[1], this.args[2], this.args[3]);
         BaseCommand.sendMessage(this.sender, Messages.operationComplete);
      } finally {
         if (c != null) {
            c.close();
         }
      }
   }
}
