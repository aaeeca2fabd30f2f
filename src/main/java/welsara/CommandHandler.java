/*
 * Contract for named commands executed with a sender and arguments.
 */
package welsara;

@ScannedType
interface CommandHandler {
   boolean beginFlag = true;

   void execute(CommandSender sender, String... args);

   String getName();
}
