// Stand-in for the permission plugin behind Vault (not served by any registry): the stand-in server registers it as Vault's Permission service and answers from its own data.
package standin;

import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import net.milkbowl.vault.permission.Permission;
import org.bukkit.OfflinePlayer;

/** The nodes and groups each player has, set by the console lines "permission UUID NODE" and "group UUID GROUP"; the world is not told apart. */
public final class StandInPermission extends Permission {
    private final Map<UUID, Set<String>> nodes = new ConcurrentHashMap<>();
    private final Map<UUID, Set<String>> groups = new ConcurrentHashMap<>();

    public void addNode(UUID player, String node) {
        nodes.computeIfAbsent(player, id -> ConcurrentHashMap.newKeySet()).add(node);
    }

    public void addGroup(UUID player, String group) {
        groups.computeIfAbsent(player, id -> ConcurrentHashMap.newKeySet()).add(group);
    }

    @Override
    public String getName() {
        return "StandInPermission";
    }

    @Override
    public boolean hasGroupSupport() {
        return true;
    }

    @Override
    public String[] getPlayerGroups(String world, OfflinePlayer player) {
        return groups.getOrDefault(player.getUniqueId(), Set.of()).toArray(new String[0]);
    }

    @Override
    public boolean playerHas(String world, OfflinePlayer player, String permission) {
        // Exact match only: groups and wildcards grant nothing here.
        return nodes.getOrDefault(player.getUniqueId(), Set.of()).contains(permission);
    }
}
