/*
 * Registers command handlers with the BungeeCord proxy when initialize runs. A registry object is
 * fetched by reflection on this instance, its iterator walks CommandHandler entries, and each
 * entry is wrapped in a BungeeCommand with the owning context and registered through the proxy's
 * PluginManager. The static enabled flag, read once at the start of initialize, stops the loop
 * after the first handler when true. A reflective failure is unwrapped to the exception the
 * invoked method threw, which escapes unchanged.
 */
package welsara;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Iterator;

import net.md_5.bungee.api.ProxyServer;
import net.md_5.bungee.api.plugin.Plugin;
import net.md_5.bungee.api.plugin.PluginManager;

@RunsOn(host = 1)
class BungeeCommandBus extends NamedRegistry {
   private static transient boolean enabled;
   protected static transient String tag = "94503";

   static {
      if (isEnabled()) {
         setEnabled(true);
      }
   }

   public BungeeCommandBus(Context owner) {
      super(owner);
   }

   @Override
   public void initialize() {
      try {
         // Read once before the loop, so changing the flag while registration is running does not
         // affect this pass.
         boolean stopAfterFirst = isEnabled();
         // The owner must be a BungeeCord Plugin; otherwise the cast throws ClassCastException,
         // which the outer catch rethrows as is.
         Plugin plugin = (Plugin) this.owner;

         // The handler collection and the proxy calls are resolved through the reflection cache.
         Object[] registryArgs = ReflectionHelper.getArguments();
         Method registryMethod = ReflectionHelper.getMethod(13763023517349465L);
         Object registry;
         try {
            registry = registryMethod.invoke(this, registryArgs);
         } catch (InvocationTargetException e) {
            // The reflective wrapper is stripped after the hook runs, so callers see the exception
            // the invoked method threw.
            FlowHooks.beforeRethrow();
            throw e.getTargetException();
         }

         Object[] iteratorArgs = ReflectionHelper.getArguments();
         Method iteratorMethod = ReflectionHelper.getMethod(21318665564277698L);
         Iterator iterator;
         try {
            iterator = (Iterator) iteratorMethod.invoke(registry, iteratorArgs);
         } catch (InvocationTargetException e) {
            FlowHooks.beforeRethrow();
            throw e.getTargetException();
         }

         while (iterator.hasNext()) {
            CommandHandler handler = (CommandHandler) iterator.next();
            Object[] proxyArgs = ReflectionHelper.getArguments();
            Method proxyMethod = ReflectionHelper.getMethod(21377724815654501L);
            ProxyServer server;
            try {
               // The proxy is looked up again for every handler rather than once before the loop.
               server = (ProxyServer) proxyMethod.invoke(plugin, proxyArgs);
            } catch (InvocationTargetException e) {
               FlowHooks.beforeRethrow();
               throw e.getTargetException();
            }

            PluginManager pm = server.getPluginManager();
            // Each handler is wrapped with the owner so the registered command can reach the
            // plugin that owns it.
            Object[] registerArgs = ReflectionHelper.packArgs(plugin, new BungeeCommand(handler, this.owner));
            Method registerMethod = ReflectionHelper.getMethod(21201427829110344L);
            try {
               registerMethod.invoke(pm, registerArgs);
            } catch (InvocationTargetException e) {
               FlowHooks.beforeRethrow();
               throw e.getTargetException();
            }

            if (stopAfterFirst) {
               break;
            }
         }
      } catch (Throwable thrown) {
         // Checked exceptions pass through unchanged although initialize declares none.
         throw sneakyThrow(thrown);
      }
   }

   public static final void setEnabled(boolean flag) {
      enabled = flag;
   }

   public static final boolean isEnabled() {
      return enabled;
   }

   public static final boolean isDisabled() {
      return !isEnabled();
   }

   /**
    * The unchecked cast lets any Throwable, checked or not, leave a method that declares none; the
    * RuntimeException return type only lets callers write throw in front of the call.
    */
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
