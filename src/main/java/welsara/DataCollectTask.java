package welsara;

import java.util.ArrayList;
import java.util.List;

final class DataCollectTask extends AbstractCommand implements ObjectTransformer {
   protected static transient String code = "21892";
   protected static transient String text = "";
   private static final transient String label;
   protected final transient String[] args;
   protected final transient EntryResolver source;
   protected final transient Session session;
   protected final transient CommandSender sender;

   @Override
   public final Object apply(final Object object) {
      this.collectEntries((CommandContext)object);
      return Unit.INSTANCE;
   }

   public final void collectEntries(final CommandContext context) {
      String id = this.args[0];
      int[] keys = r.getKeys();
      EntryRecord record = this.source.lookupPlayer(id);
      String locale = MessageFormatter.resolveScope(this.sender, this.args, this.session.getConfig().getServerName());

      missing: {
         String value;
         try {
            if (keys == null) {
               break missing;
            }

            value = record.getUuid();
            if (value == null) {
               break missing;
            }
         } catch (TypeMismatchException exception) {
            ErrorReporter.report();
            throw identity(exception);
         }

         List first = context.queryList(value, ListKind.FIRST, locale);
         List second = context.queryList(value, ListKind.SECOND, locale);
         List third = context.queryList(value, ListKind.THIRD, locale);
         List fourth = context.queryList(value, ListKind.FOURTH, locale);
         List entries = CollectionsKt.sortedWith(
            (Iterable)CollectionsKt.addAll(new ArrayList<>(first.size() + second.size() + third.size() + fourth.size()), new List[]{first, second, third, fourth}), new ByValueComparator()
         );

         try {
            new r(this.source.getContext())
               .sendPunishmentList(this.sender, record, this.args, Messages.header, context, entries);
            if (BaseCommand.depth() == 0) {
               r.setKeys(new int[2]);
            }
            return;
         } catch (TypeMismatchException exception) {
            ErrorReporter.report();
            throw identity(exception);
         }
      }

      BaseCommand.chatSender.fail(label);
      throw null;
   }

   DataCollectTask(final EntryResolver source, final String[] args, final CommandSender sender, final Session session) {
      super(1);
      this.source = source;
      this.args = args;
      this.sender = sender;
      this.session = session;
   }

   private static final TypeMismatchException identity(TypeMismatchException exception) {
      return exception;
   }

   static {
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
               label = new String(chars).intern();
               break;
            }

            decode = true;
         }
      }
   }
}
