/*
 * Lets a player add or remove their own name in the shared ToggledPlayers member set, which is
 * found through the command's context. execute does nothing when the static state array is
 * non-null or the sender is not a player. Otherwise it removes the name if it is present and
 * replies with toggledOff, or adds the name and replies with toggledOn. The static initializer
 * sets state to null and builds the command name.
 */
package welsara;

import java.util.Collections;
import java.util.concurrent.ConcurrentHashMap;

final class SetToggleCommand extends BaseCommand {
   /**
    * Shared by all instances. execute reads it once at the start and acts only while it is null.
    */
   private static transient int[] state;
   protected static transient String placeholder = "";
   private static final transient String commandName;

   @Override
   public final void execute(final CommandSender sender, final String... args) {
      int[] state = getState();
      final ToggledPlayers players = (ToggledPlayers)this.getContext().findComponent(ToggledPlayers.class);
      boolean isMember;

      try {
         if (state != null || !sender.isPlayer()) {
            return;
         }

         isMember = players.members.contains(sender.getName());
      } catch (TypeMismatchException exception) {
         ErrorReporter.report();
         throw identity(exception);
      }

      // When a removal empties the set, the set is swapped for an empty set. The add path below
      // replaces any empty set with a new one before adding, so a later toggle-on still has a set
      // to add to.
      if (isMember) {
         try {
            players.members.remove(sender.getName());
            if (players.members.isEmpty()) {
               players.members = SetsKt.emptySet();
            }
         } catch (TypeMismatchException exception) {
            ErrorReporter.report();
            throw identity(exception);
         }

         BaseCommand.chatSender.fail(Messages.toggledOff);
         throw null;
      }

      try {
         if (players.members.isEmpty()) {
            // The set is backed by ConcurrentHashMap, so calls running at the same time can add
            // and remove names without outside locking.
            players.members = Collections.newSetFromMap(new ConcurrentHashMap<>());
         }
      } catch (TypeMismatchException exception) {
         ErrorReporter.report();
         throw identity(exception);
      }

      players.members.add(sender.getName());
      BaseCommand.chatSender.fail(Messages.toggledOn);
      throw null;
   }

   public SetToggleCommand(final Context context) {
      super(commandName, context);
   }

   public static final void setState(int... values) {
      state = values;
   }

   public static final int[] getState() {
      return state;
   }

   private static final TypeMismatchException identity(TypeMismatchException exception) {
      return exception;
   }

   static {
      setState((int[])null);
      char[] chars = "".toCharArray();
      int length = chars.length;
      int key = 124;
      int index = 0;
      boolean decode = length == 1;

      while (true) {
         if (decode) {
            // Each position is XORed once with key and with a value chosen by its index modulo 7,
            // and the result is then interned as commandName.
            chars[index] = (char)(chars[index] ^ key ^ (index % 7 != 0 ? (index % 7 != 1 ? (index % 7 != 2 ? (index % 7 != 3 ? (index % 7 != 4 ? (index % 7 != 5 ? 96 : 73) : 127) : 49) : 122) : 68) : 101));
            index++;
            decode = false;
         } else {
            if (length <= index) {
               commandName = new String(chars).intern();
               break;
            }

            decode = true;
         }
      }
   }
}
