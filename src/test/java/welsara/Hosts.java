package welsara;

import java.io.File;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;

/**
 * Lays out a host folder with the packaged plugin in plugins/, and calls the plugin's members by
 * name: the plugin's classes come from the jar through the host's class loader, not from the
 * test's class path.
 */
final class Hosts {
    static File rootWithPlugin() throws Exception {
        Path root = Files.createTempDirectory("welsara");
        Files.createDirectories(root.resolve("plugins"));
        // The jar must already be built under target, relative to the working folder.
        Files.copy(Path.of("target", "WelsaRa.jar"), root.resolve("plugins/WelsaRa.jar"), StandardCopyOption.REPLACE_EXISTING);
        return root.toFile();
    }

    /**
     * Takes the first method with that name and argument count, from the runtime class up through
     * its superclasses. Overloads of equal arity are not told apart, and methods declared only on
     * interfaces are never found. The invoked method's exceptions come wrapped in
     * InvocationTargetException.
     */
    static Object call(Object target, String name, Object... args) throws Exception {
        for (Class type = target.getClass(); type != null; type = type.getSuperclass()) {
            for (Method method : type.getDeclaredMethods()) {
                if (method.getName().equals(name) && method.getParameterCount() == args.length) {
                    method.setAccessible(true);
                    return method.invoke(target, args);
                }
            }
        }
        throw new NoSuchMethodException(name);
    }

    /** A class of the plugin, from the plugin's class loader. */
    static Class type(Object plugin, String name) throws Exception {
        // Initialising the class runs its static initialisers in the plugin's loader.
        return Class.forName("welsara." + name, true, plugin.getClass().getClassLoader());
    }

    static Object component(Object plugin, String name) throws Exception {
        return call(plugin, "findComponent", type(plugin, name));
    }

    /** A punishment of that kind, active, given now, stored under the next id. */
    static Object punish(Object plugin, Object context, String kind, String uuid, String ip, long until, String scope, boolean ipBan)
            throws Exception {
        Object record = create(plugin, "PunishmentRecord", kind(plugin, kind), uuid, ip, "reason", "Admin", null,
                System.currentTimeMillis(), until, scope, "", false, ipBan, true);
        java.lang.reflect.Field id = record.getClass().getDeclaredField("id");
        id.setAccessible(true);
        // The id is one above what nextId gives for the kind's table.
        id.set(record, (Long) call(context, "nextId", call(kind(plugin, kind), "table")) + 1);
        call(context, "add", record);
        return id.get(record);
    }

    static Object create(Object plugin, String name, Object... args) throws Exception {
        // The first constructor with a matching argument count wins; argument types are not
        // checked.
        for (Constructor constructor : type(plugin, name).getDeclaredConstructors()) {
            if (constructor.getParameterCount() == args.length) {
                constructor.setAccessible(true);
                return constructor.newInstance(args);
            }
        }
        throw new NoSuchMethodException(name);
    }

    static Object kind(Object plugin, String name) throws Exception {
        // An unknown name throws IllegalArgumentException.
        return Enum.valueOf(type(plugin, "ListKind"), name);
    }

    interface Job {
        Object run(Object context) throws Exception;
    }

    /** Runs the job on a CommandContext of the running plugin's Database, to the end. */
    static Object job(Object plugin, Job body) throws Exception {
        ClassLoader loader = plugin.getClass().getClassLoader();
        Object job = Proxy.newProxyInstance(loader, new Class[]{type(plugin, "ObjectTransformer")},
                (proxy, method, args) -> method.getName().equals("apply") ? body.run(args[0]) : null);
        return call(component(plugin, "Database"), "run", job);
    }

    /** The login stored for the name, waited for: the host's listener records it in a job of its own. */
    static Object recordedLogin(Object plugin, String name) throws Exception {
        Object login = null;
        // Up to 50 tries 100 ms apart, about 5 seconds; null if the login never shows up.
        for (int i = 0; i < 50 && login == null; i++) {
            Thread.sleep(100);
            login = job(plugin, context -> call(context, "resolve", name));
        }
        return login;
    }

    static Object field(Object target, String name) throws Exception {
        // Only the runtime class's own fields, not inherited ones.
        java.lang.reflect.Field field = target.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(target);
    }

    static String[] simpleNames(Object[] objects) {
        String[] names = new String[objects.length];
        for (int i = 0; i < objects.length; i++) {
            names[i] = objects[i].getClass().getSimpleName();
        }
        // Sorted so callers can compare without depending on the array's order.
        java.util.Arrays.sort(names);
        return names;
    }
}
