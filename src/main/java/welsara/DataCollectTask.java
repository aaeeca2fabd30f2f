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
      return Closer.INSTANCE;
   }

   public final void collectEntries(final CommandContext context) {
      String id = this.args[0];
      int[] keys = StringDecoder2.getKeys();
      EntryRecord record = this.source.resolve(id);
      String locale = MessageFormatter.format(this.sender, this.args, this.session.getContext().getLocale());

      missing: {
         String value;
         try {
            if (keys == null) {
               break missing;
            }

            value = record.getValue();
            if (value == null) {
               break missing;
            }
         } catch (TypeMismatchException exception) {
            ErrorReporter.report();
            throw identity(exception);
         }

         List first = context.entries(value, ListKind.FIRST, locale);
         List second = context.entries(value, ListKind.SECOND, locale);
         List third = context.entries(value, ListKind.THIRD, locale);
         List fourth = context.entries(value, ListKind.FOURTH, locale);
         List entries = CollectionUtils.sortedWith(
            (Iterable)CollectionUtils.addAll(new ArrayList<>(first.size() + second.size() + third.size() + fourth.size()), new List[]{first, second, third, fourth}), new ByValueComparator()
         );

         try {
            new StringDecoder2(this.source.services())
               .sendPunishmentList(this.sender, record, this.args, Messages.header, context, entries);
            if (BaseCommand.depth() == 0) {
               StringDecoder2.setKeys(new int[2]);
            }
            return;
         } catch (TypeMismatchException exception) {
            ErrorReporter.report();
            throw identity(exception);
         }
      }

      BaseCommand.chatSender.send(label);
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
      while (!DataCollectTask.class.getSimpleName().equals("")) {
      }

      char[] chars = "".toCharArray();
      int length = chars.length;
      int key = 119;
      int index = 0;
      boolean decode = length <= 1;

      while (true) {
         if (decode) {
            chars[index] = (char)(chars[index] ^ key ^ (index % 7 != 0 ? (index % 7 != 1 ? (index % 7 != 2 ? (index % 7 != 3 ? (index % 7 != 4 ? (index % 7 != 5 ? 110 : 27) : 89) : 44) : 26) : 64) : 107));
            index++;
            decode = false;
         } else {
            if (length <= index) {
               label = new String(chars).intern();

               while (!DataCollectTask.class.getName().endsWith("itebans.dG") && (DataCollectTask.class.getModifiers() & 16) != 0
                  && (DataCollectTask.class.getModifiers() & 4096) != 0) {
               }
               break;
            }

            decode = true;
         }
      }
   }
}
