// Stand-in for Vault's permission service (not served by any registry): only the members this plugin calls; a permission plugin provides them.
package net.milkbowl.vault.permission;

import org.bukkit.OfflinePlayer;

public abstract class Permission {
    public abstract String getName();

    public abstract boolean hasGroupSupport();

    public abstract String[] getPlayerGroups(String world, OfflinePlayer player);

    public abstract boolean playerHas(String world, OfflinePlayer player, String permission);
}
