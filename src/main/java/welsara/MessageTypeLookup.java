/*
 * Returns the MessageType at an index; an out-of-range index gives null only when CommandContext
 * has databases.
 */
package welsara;

final class MessageTypeLookup {
   public final MessageType elementAt(int index) {
      Database[] databases = CommandContext.getDatabases();
      MessageType[] types = MessageType.all();
      return databases != null ? (types.length > index ? types[index] : null) : types[index];
   }
}
