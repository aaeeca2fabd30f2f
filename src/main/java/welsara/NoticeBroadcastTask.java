/*
 * Builds a notice from a fixed template and a punishment record, then broadcasts it through the
 * DataService to holders of a permission. The template is decoded once in the static block. apply
 * adapts the task to ObjectTransformer by casting its argument and handing off to applyTo.
 */
package welsara;

import java.util.function.Supplier;

final class NoticeBroadcastTask extends Lambda implements ObjectTransformer {
   protected final transient String permission;
   private static final transient String template;
   protected final transient String key;
   protected final transient Supplier<DataService> service;
   protected static transient String tag = "";
   protected final transient PunishmentRecord record;
   protected final transient String suffix;
   protected static transient String altTag = "";

   @Override
   public final Object apply(Object context) {
      // An argument that is not a CommandContext fails here with ClassCastException. applyTo takes
      // the context but does not read it.
      this.applyTo((CommandContext) context);
      return Unit.INSTANCE;
   }

   public final void applyTo(CommandContext context) {
      // Formats the template with key, lets withKey merge in the record, then has fill substitute
      // key twice, permission and suffix. The service is fetched from the supplier on every call.
      this.service.get().broadcast(this.permission, MessagePlaceholders.fill(MessagePlaceholders.withKey(Messages.queryFormat.format(template, this.key), this.record), this.key, this.key, this.permission, this.suffix), true);
   }

   NoticeBroadcastTask(Supplier<DataService> service, String permission, String key, PunishmentRecord record, String suffix) {
      super(1);
      this.service = service;
      this.permission = permission;
      this.key = key;
      this.record = record;
      this.suffix = suffix;
   }

   static {
      // XOR-decodes the string in place
      char[] chars = "".toCharArray();
      int length = chars.length;
      int index = 0;
      int key = 69;
      // The check flag makes each pass test the bound before changing a character. The exception
      // is a one-character input, whose only character is changed first.
      boolean check = length != 1;

      while (true) {
         if (!check) {
            int mask;
            switch (index % 7) {
            case 0:
               mask = 121;
               break;
            case 1:
               mask = 24;
               break;
            case 2:
               mask = 57;
               break;
            case 3:
               mask = 14;
               break;
            case 4:
               mask = 84;
               break;
            case 5:
               mask = 5;
               break;
            default:
               mask = 40;
               break;
            }

            // Each character is XORed with key combined with a mask that repeats every seven
            // positions.
            chars[index] = (char) (chars[index] ^ (key ^ mask));
            index++;
            check = true;
            continue;
         }

         if (length <= index) {
            template = new String(chars).intern();
            break;
         }

         check = false;
      }
   }
}
