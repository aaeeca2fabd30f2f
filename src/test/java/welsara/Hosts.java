package welsara;

import java.io.File;
import java.lang.reflect.Method;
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
        Files.copy(Path.of("target", "WelsaRa.jar"), root.resolve("plugins/WelsaRa.jar"), StandardCopyOption.REPLACE_EXISTING);
        return root.toFile();
    }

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

    static String[] simpleNames(Object[] objects) {
        String[] names = new String[objects.length];
        for (int i = 0; i < objects.length; i++) {
            names[i] = objects[i].getClass().getSimpleName();
        }
        java.util.Arrays.sort(names);
        return names;
    }
}
