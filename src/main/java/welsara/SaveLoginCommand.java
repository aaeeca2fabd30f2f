package welsara;

final class SaveLoginCommand extends WelsaRaCommand {
   /**
    * Set once in the static block, then passed to the superclass as the command name.
    */
   private static final transient String name;

   @Override
   public final void execute(CommandSender sender, String... args) {
      Session session = (Session)this.getContext().findComponent(Session.class);
      Database database = (Database)this.getContext().findComponent(Database.class);
      // The save runs as a task handed to the database, so execute returns without waiting for it.
      database.submit(new SaveLoginTask(this, database, args, sender));
   }

   public SaveLoginCommand(Context context) {
      super(name, context);
   }

   static {
      // XOR-decodes the name character by character
      char[] chars = "".toCharArray();
      int length = chars.length;
      int index = 0;
      // Whatever this flag starts as, each index is changed exactly once, in order.
      boolean decodeNext = length == 1;
      while (true) {
         if (decodeNext) {
            int key;
            switch (index % 7) {
               case 0:
                  key = 115;
                  break;
               case 1:
                  key = 53;
                  break;
               case 2:
                  key = 9;
                  break;
               case 3:
                  key = 124;
                  break;
               case 4:
                  key = 47;
                  break;
               case 5:
                  key = 51;
                  break;
               default:
                  key = 97;
            }

            chars[index] = (char)(chars[index] ^ (104 ^ key));
            index++;
            decodeNext = false;
            continue;
         }

         if (length <= index) {
            break;
         }

         decodeNext = true;
      }
      // Interned, so this name and equal strings share one instance.
      name = new String(chars).intern();
   }
}
