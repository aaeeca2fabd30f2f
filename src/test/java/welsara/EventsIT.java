package welsara;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static welsara.Hosts.call;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import org.junit.jupiter.api.Test;

/** The listener API (welsara.api.Events), as another plugin uses it on the running plugin. */
class EventsIT extends ProxyTest {
    static Object events() throws Exception {
        // Events lives in the plugin's class loader, so it is reached by name; get is static,
        // hence the null target.
        return Class.forName("welsara.api.Events", true, plugin.getClass().getClassLoader()).getMethod("get").invoke(null);
    }

    /**
     * The listener is a dynamic proxy because its interface comes from the plugin's class loader,
     * which the test cannot compile against.
     */
    static Object listener(LinkedBlockingQueue<Object> received) throws Exception {
        Class type = Class.forName("welsara.api.Events$Listener", true, plugin.getClass().getClassLoader());
        return Proxy.newProxyInstance(type.getClassLoader(), new Class[]{type},
                (self, method, args) -> switch (method.getName()) {
                    case "onEntry" -> received.add(args[0]);
                    // Identity equals and hashCode let a registry that compares listeners tell
                    // this proxy from another.
                    case "equals" -> self == args[0];
                    case "hashCode" -> System.identityHashCode(self);
                    case "toString" -> "listener";
                    // A null for a method with a primitive return type would make the proxy throw
                    // NullPointerException.
                    default -> null;
                });
    }

    @Test
    void aRegisteredListenerReceivesThePunishmentThatIsFired() throws Exception {
        LinkedBlockingQueue<Object> received = new LinkedBlockingQueue<>();
        call(events(), "register", listener(received));
        long now = System.currentTimeMillis();
        Object record = Hosts.create(plugin, "PunishmentRecord", Hosts.kind(plugin, "KICK"), "0b1c4a2e-5d6f-4a8b-9c0d-1e2f3a4b5c6d", "127.0.0.6",
                "spam", "Admin", null, now, 0L, "", "", false, false, true);
        java.lang.reflect.Field notifier = Hosts.type(plugin, "Notifier").getDeclaredField("instance");
        notifier.setAccessible(true);
        call(notifier.get(null), "dispatch", plugin, record);

        // If nothing arrives within 10 seconds, poll gives null and the next call fails with a
        // NullPointerException instead of an assertion.
        Object entry = received.poll(10, TimeUnit.SECONDS);
        assertEquals("KICK", call(entry, "getType"));
        assertEquals("0b1c4a2e-5d6f-4a8b-9c0d-1e2f3a4b5c6d", call(entry, "getUuid"));
        assertEquals(now, call(entry, "getDateStart"));
        // The record was made with an end of 0, which the entry reports as permanent with a
        // duration of -1.
        assertEquals(true, call(entry, "isPermanent"));
        assertEquals(-1L, call(entry, "getDuration"));
    }

    @Test
    void aSecondRegistrationOfTheSameListenerIsRefused() throws Exception {
        Object listener = listener(new LinkedBlockingQueue<>());
        call(events(), "register", listener);
        InvocationTargetException refused = assertThrows(InvocationTargetException.class, () -> call(events(), "register", listener));
        // Reflection wraps what register throws, so the refusal is its cause.
        assertEquals(IllegalArgumentException.class, refused.getCause().getClass());
    }
}
