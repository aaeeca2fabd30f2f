/*
 * Collects one player's bans, mutes, warnings and kicks for a resolved server scope, merges them
 * newest first and sends them as one list. apply casts its argument to a CommandContext and passes
 * it to collectEntries, which looks up the player named by the first argument, queries each kind
 * by UUID and passes the result to a PunishmentListSender. If the shared keys are null or the
 * record has no UUID, noUuidMessage is reported instead.
 */
package welsara;

import java.util.ArrayList;
import java.util.List;

final class HistoryByUuidTask extends Lambda implements ObjectTransformer {
   protected static transient String code = "21892";
   protected static transient String text = "";
   /**
    * Built once in the static initializer and used only as the failure text at the end of
    * collectEntries.
    */
   private static final transient String noUuidMessage;
   protected final transient String[] args;
   protected final transient HistoryByUuidCommand command;
   protected final transient Session session;
   protected final transient CommandSender sender;

   @Override
   public final Object apply(final Object object) {
      this.collectEntries((CommandContext)object);
      return Unit.INSTANCE;
   }

   public final void collectEntries(final CommandContext context) {
      String target = this.args[0];
      int[] keys = PunishmentListSender.getKeys();
      EntryRecord record = this.command.lookupPlayer(target);
      String scope = ServerScope.resolveScope(this.sender, this.args, this.session.getConfig().getServerName());

      // A break out of this labeled block skips the queries and the send and lands on the failure
      // message below; the normal path returns from inside the block.
      missing: {
         String uuid;
         try {
            if (keys == null) {
               break missing;
            }

            uuid = record.getUuid();
            if (uuid == null) {
               break missing;
            }
         } catch (TypeMismatchException exception) {
            ErrorReporter.report();
            throw identity(exception);
         }

         List bans = context.queryList(uuid, ListKind.BAN, scope);
         List mutes = context.queryList(uuid, ListKind.MUTE, scope);
         List warnings = context.queryList(uuid, ListKind.WARNING, scope);
         List kicks = context.queryList(uuid, ListKind.KICK, scope);
         // The ArrayList is sized to the sum of the four list sizes, so 2 bans, 1 mute, 0 warnings
         // and 3 kicks give a capacity of 6, and NewestFirstComparator then orders the merged
         // entries.
         List entries = CollectionsKt.sortedWith(
            CollectionsKt.addAll(new ArrayList<>(bans.size() + mutes.size() + warnings.size() + kicks.size()), new List[]{bans, mutes, warnings, kicks}), new NewestFirstComparator()
         );

         try {
            new PunishmentListSender(this.command.getContext())
               .sendPunishmentList(this.sender, record, this.args, Messages.header, context, entries);
            if (BaseCommand.depth() == 0) {
               PunishmentListSender.setKeys(new int[2]);
            }
            return;
         } catch (TypeMismatchException exception) {
            ErrorReporter.report();
            throw identity(exception);
         }
      }

      BaseCommand.chatSender.fail(noUuidMessage);
      throw null;
   }

   HistoryByUuidTask(final HistoryByUuidCommand command, final String[] args, final CommandSender sender, final Session session) {
      super(1);
      this.command = command;
      this.args = args;
      this.sender = sender;
      this.session = session;
   }

   /**
    * Returns its argument unchanged, so each catch block reports through ErrorReporter and then
    * rethrows the same exception.
    */
   private static final TypeMismatchException identity(TypeMismatchException exception) {
      return exception;
   }

   static {
      // Each position is XORed once with key and with a value chosen by its index modulo 7; the
      // decode flag alternates with the bounds check until every index is done and the result is
      // interned.
      char[] chars = "".toCharArray();
      int length = chars.length;
      int key = 119;
      int index = 0;
      boolean decode = length == 1;

      while (true) {
         if (decode) {
            chars[index] = (char)(chars[index] ^ key ^ (index % 7 != 0 ? (index % 7 != 1 ? (index % 7 != 2 ? (index % 7 != 3 ? (index % 7 != 4 ? (index % 7 != 5 ? 110 : 27) : 89) : 44) : 26) : 64) : 107));
            index++;
            decode = false;
         } else {
            if (length <= index) {
               noUuidMessage = new String(chars).intern();
               break;
            }

            decode = true;
         }
      }
   }
}
