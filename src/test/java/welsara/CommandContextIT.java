package welsara;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static welsara.Hosts.call;

import java.util.UUID;
import org.junit.jupiter.api.Test;

/** The punishments the running plugin stores through its Database's CommandContext. */
class CommandContextIT extends ProxyTest {
    static long store(Object context, String kind, String uuid, String ip, long until, String scope, boolean ipBan) throws Exception {
        // The id the new punishment was stored under.
        return (Long) Hosts.punish(plugin, context, kind, uuid, ip, until, scope, ipBan);
    }

    static Object active(Object context, String kind, String uuid, String ip, String scope) throws Exception {
        // With the last argument false, an address alone does not match another player's
        // punishment; see the lookup with true below.
        return call(context, "findWithFlag", uuid, ip, Hosts.kind(plugin, kind), scope, false);
    }

    @Test
    void storesAPunishmentAndReadsItBackAsActiveUnderTheNextId() throws Exception {
        String uuid = UUID.randomUUID().toString();
        Hosts.job(plugin, context -> {
            long id = store(context, "BAN", uuid, "127.0.1.1", 0L, "", false);
            // Right after the store, nextId for "bans" gives the id just used.
            assertEquals(id, call(context, "nextId", "bans"));
            // A blank scope holds everywhere, so a lookup under "lobby" finds it.
            Object found = active(context, "BAN", uuid, null, "lobby");
            assertEquals(id, Hosts.field(found, "id"));
            assertEquals("reason", Hosts.field(found, "reason"));
            // The lookup keeps to its kind: the ban is not found as a mute.
            assertNull(active(context, "MUTE", uuid, null, "lobby"));
            return null;
        });
    }

    @Test
    void anExpiredOrRemovedPunishmentIsNotActive() throws Exception {
        String expired = UUID.randomUUID().toString();
        String removed = UUID.randomUUID().toString();
        Hosts.job(plugin, context -> {
            // Its end is a second in the past, so it is already expired when looked up.
            store(context, "MUTE", expired, null, System.currentTimeMillis() - 1000L, "", false);
            assertNull(active(context, "MUTE", expired, null, null));
            store(context, "MUTE", removed, null, System.currentTimeMillis() + 60000L, "", false);
            Object record = active(context, "MUTE", removed, null, null);
            // The first remove succeeds and the second finds nothing left to remove.
            assertEquals(true, call(context, "remove", record));
            assertEquals(false, call(context, "remove", record));
            assertNull(active(context, "MUTE", removed, null, null));
            return null;
        });
    }

    @Test
    void theActiveLookupFollowsTheScopeAndTheAddressRules() throws Exception {
        String player = UUID.randomUUID().toString();
        String other = UUID.randomUUID().toString();
        Hosts.job(plugin, context -> {
            store(context, "BAN", player, "127.0.1.7", 0L, "survival", false);
            assertNotNull(active(context, "BAN", player, null, "survival"));
            // A null scope matches a punishment of any scope.
            assertNotNull(active(context, "BAN", player, null, null));
            assertNull(active(context, "BAN", player, null, "lobby"));
            // Another player at the same address is not matched unless the flag is true.
            assertNull(active(context, "BAN", other, "127.0.1.7", "survival"));
            assertNotNull(call(context, "findWithFlag", other, "127.0.1.7", Hosts.kind(plugin, "BAN"), "survival", true));
            // An IP ban with no UUID holds for every player at that address, in every scope.
            store(context, "BAN", null, "127.0.1.8", 0L, "", true);
            assertNotNull(active(context, "BAN", other, "127.0.1.8", "lobby"));
            return null;
        });
    }

    @Test
    void theMuteLookupFindsAnActiveMuteOnThisServerOnly() throws Exception {
        String muted = UUID.randomUUID().toString();
        String elsewhere = UUID.randomUUID().toString();
        Hosts.job(plugin, context -> {
            store(context, "MUTE", muted, null, 0L, "", false);
            return store(context, "MUTE", elsewhere, null, 0L, "survival", false);
        });
        Object dataService = Hosts.component(plugin, "DataService");
        assertNotNull(call(dataService, "findMute", UUID.fromString(muted), null));
        // A mute scoped to "survival" does not hold on this server.
        assertNull(call(dataService, "findMute", UUID.fromString(elsewhere), null));
        // An unknown player at an unused address has no mute.
        assertNull(call(dataService, "findMute", UUID.randomUUID(), "127.0.1.9"));
    }
}
