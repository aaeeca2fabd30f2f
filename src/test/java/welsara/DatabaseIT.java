package welsara;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static welsara.Hosts.call;

import java.io.File;
import java.lang.reflect.Proxy;
import java.net.URL;
import java.net.URLClassLoader;
import java.sql.Connection;
import java.sql.Driver;
import java.sql.ResultSet;
import java.util.Properties;
import org.junit.jupiter.api.Test;
import standin.StandInServer;

class DatabaseIT {
    @Test
    void opensTheDatabaseInTheDataFolderRunsAJobAndClosesAtStop() throws Exception {
        File root = Hosts.rootWithPlugin();
        // The path without an extension; H2 adds .mv.db to the file it writes.
        String path = new File(root, "plugins/WelsaRa/welsara").getAbsolutePath();
        StandInServer server = new StandInServer(root);
        server.start();
        Object database;
        try {
            ClassLoader loader = server.getPlugin("WelsaRa").getClass().getClassLoader();
            database = call(server.getPlugin("WelsaRa"), "findComponent", Class.forName("welsara.Database", false, loader));
            assertEquals(true, call(database, "isAvailable"));
            assertTrue(new File(path + ".mv.db").isFile());
            // a job of the plugin's own kind: a lambda over the CommandContext that run hands it
            Object job = Proxy.newProxyInstance(loader, new Class[]{Class.forName("welsara.ObjectTransformer", false, loader)}, (proxy, method, args) -> {
                Connection connection = (Connection) call(args[0], "getConnection");
                try (ResultSet result = connection.createStatement().executeQuery("SELECT DATABASE_PATH()")) {
                    result.next();
                    return result.getString(1);
                }
            });
            // DATABASE_PATH shows that the job's connection is on the file in the data folder.
            assertEquals(path, call(database, "run", job));
        } finally {
            server.stop();
        }
        // After stop the database reports itself unavailable.
        assertEquals(false, call(database, "isAvailable"));
        // the plugin's engine let go of the file: another engine, from the jar through a loader of its own, opens it
        ClassLoader other = new URLClassLoader(new URL[]{new File(root, "plugins/WelsaRa.jar").toURI().toURL()}, ClassLoader.getPlatformClassLoader());
        Driver driver = (Driver) Class.forName("org.h2.Driver", true, other).getConstructor().newInstance();
        // IFEXISTS=TRUE makes the connect fail rather than create an empty database, so success
        // shows the plugin's file is still there.
        try (Connection connection = driver.connect("jdbc:h2:" + path + ";IFEXISTS=TRUE", new Properties())) {
            assertTrue(connection.isValid(1));
        }
    }
}
