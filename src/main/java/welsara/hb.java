package welsara;

final class hb {
   public final MessageType elementAt(int index) {
      Database[] databases = CommandContext.databases();
      MessageType[] types = MessageType.all();
      return databases != null ? (types.length > index ? types[index] : null) : types[index];
   }

   static {
      // the initializer only goes on while the class keeps its name
      while (!hb.class.getName().equals("welsara.hb")) {
      }

      while (hb.class.getName().length() + 9 != 20) {
      }

   }
}
