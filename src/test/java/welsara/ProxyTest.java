package welsara;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import standin.StandInProxy;

/** A stand-in proxy with the packaged plugin, started once for the test class that extends this. */
abstract class ProxyTest {
    /**
     * Static, so one proxy runs for all tests of a subclass and listeners registered in one test
     * stay for the next.
     */
    static StandInProxy proxy;
    static Object plugin;

    @BeforeAll
    static void start() throws Exception {
        proxy = new StandInProxy(Hosts.rootWithPlugin());
        proxy.start();
        plugin = proxy.getPluginManager().getPlugin("WelsaRa");
    }

    @AfterAll
    static void stop() {
        proxy.stop();
    }
}
