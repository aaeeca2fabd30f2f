package welsara;

import java.lang.reflect.Method;
import java.util.Collection;

import net.md_5.bungee.api.plugin.Command;
import net.md_5.bungee.api.plugin.Plugin;
import net.md_5.bungee.api.plugin.PluginManager;

/**
 * The obfuscator's reflection runtime: the methods its call sites invoke by numeric id.
 */
final class ReflectionHelper {
    /**
     * Zero-length and thus unable to hold values, so one shared instance serves every call.
     */
    private static final Object[] NO_ARGUMENTS = new Object[0];

    public static final Object[] getArguments() {
        return NO_ARGUMENTS;
    }

    /**
     * Each call builds a new array, so callers can change it without affecting others.
     */
    public static final Object[] packArgs(Object argument) {
        return new Object[]{argument};
    }

    public static final Object[] packArgs(Object first, Object second) {
        return new Object[]{first, second};
    }

    /**
     * Lookups go through Class.getMethod, so each target must be public with exactly these
     * parameter types; renaming one breaks only at run time.
     */
    public static final Method getMethod(long id) throws ReflectiveOperationException {
        if (id == 13857099306819810L) {
            return Context.class.getMethod("refresh");
        }
        if (id == 9823683211631338L) {
            return Context.class.getMethod("registerListeners", HostListener[].class);
        }
        if (id == 12953609088383487L) {
            return Context.class.getMethod("unregisterListeners2", HostListener[].class);
        }
        if (id == 10240375627308550L) {
            return Context.class.getMethod("addListener", OnlinePlayerSource.class);
        }
        if (id == 11911665259646251L) {
            return Context.class.getMethod("flush");
        }
        if (id == 13763023517349465L) {
            return NamedRegistry.class.getMethod("getComponents");
        }
        if (id == 21318665564277698L) {
            return Collection.class.getMethod("iterator");
        }
        if (id == 21377724815654501L) {
            return Plugin.class.getMethod("getProxy");
        }
        if (id == 21201427829110344L) {
            return PluginManager.class.getMethod("registerCommand", Plugin.class, Command.class);
        }
        if (id == 11415335571566819L) {
            return Database.Driver.class.getMethod("isShared", String.class);
        }
        if (id == 11360244602794423L) {
            return WelsaRaConfig.class.getMethod("isAllowAll");
        }
        if (id == 11288044198650979L) {
            return java.util.concurrent.atomic.AtomicBoolean.class.getMethod("set", boolean.class);
        }
        if (id == 11532735403228381L) {
            return WelsaRaConfig.class.getMethod("getIdleTimeout");
        }
        // An unknown id fails with the id itself as the message.
        throw new NoSuchMethodException(String.valueOf(id));
    }

    private ReflectionHelper() {
    }
}
