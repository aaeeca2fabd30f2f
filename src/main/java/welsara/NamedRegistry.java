/*
 * Builds a registry of CommandHandler instances from the owner's class scanner at construction and
 * indexes them by name. Calls to handle look a handler up by name and dispatch it through
 * BaseCommand.reply. A static flags array controls behavior: while it is null every handler is
 * indexed and handle dispatches, and once it is set handle does nothing.
 */
package welsara;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

abstract class NamedRegistry extends PluginBase {
   static {
      // flags has no initializer and is null when this block runs, so the condition fails and
      // flags stays null.
      if(getFlags() != null) {
         setFlags(new int[5]);
      }

   }

   /**
    * Field initializers run after super(owner), so loadComponents can use owner. They also run
    * before indexComponents in the constructor, so both fields exist when it indexes.
    */
   private final transient Collection components = this.loadComponents();
   private final transient Map byName = new HashMap();
   private static transient int[] flags;

   public NamedRegistry(Context owner) {
      super(owner);
      this.indexComponents();
   }

   public Collection loadComponents() {
      getFlags();

      try {
         List handlers = this.owner.getClassScanner().instantiateAll(CommandHandler.class, new Class[]{Context.class}, this.owner);
         // A null PluginBase name array sets flags, and from then on handle returns early for
         // every name.
         if(PluginBase.getNames() == null) {
            setFlags(new int[2]);
         }

         return handlers;
      } catch (IllegalStateException e) {
         throw e;
      }
   }

   public void dispatch(CommandHandler handler, CommandSender sender, String... args) {
      // the reply that ends a command goes to its sender
      BaseCommand.reply(sender, () -> handler.execute(sender, args));
   }

   public void handle(CommandSender sender, String name, String... args) {
      int[] currentFlags = getFlags();
      CommandHandler handler = this.findByName(name);
      // Lookup happens first, but any non-null flags array stops dispatch, whether or not a
      // handler was found.
      if(currentFlags != null) {
         return;
      }

      try {
         if(handler == null) {
            return;
         }
      } catch (IllegalStateException e) {
         throw e;
      }

      this.dispatch(handler, sender, args);
   }

   public final CommandHandler findByName(String name) {
      return (CommandHandler)this.byName.get(name);
   }

   public final Collection getComponents() {
      return this.components;
   }

   final void indexComponents() {
      Collection loaded = this.components;
      Map index = this.byName;
      int[] currentFlags = getFlags();
      Collection source;
      if(currentFlags == null) {
         try {
            source = loaded;
            if(loaded == null) {
               throw new IllegalStateException();
            }
         } catch (IllegalStateException e) {
            throw e;
         }
      } else {
         source = loaded;
      }

      Iterator iterator = source.iterator();

      while(iterator.hasNext()) {
         CommandHandler handler = (CommandHandler)iterator.next();
         // A later handler with the same name replaces the earlier one in the index.
         index.put(handler.getName(), handler);
         if(currentFlags != null) {
            PluginBase.setNames(new String[4]);
            break;
         }
      }

   }

   public static final void setFlags(int... values) {
      flags = values;
   }

   public static final int[] getFlags() {
      return flags;
   }
}
