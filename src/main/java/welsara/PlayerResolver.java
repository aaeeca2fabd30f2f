package welsara;

import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.OfflinePlayer;
import org.bukkit.plugin.Plugin;

/**
 * Looks up what the host has loaded.
 */
final class PlayerResolver {
    static final PlayerResolver INSTANCE = new PlayerResolver();

    /** The Bukkit server's player of that UUID, online or not. */
    final OfflinePlayer getPlayer(UUID uuid) {
        return Bukkit.getOfflinePlayer(uuid);
    }

    /** The plugin, on the Bukkit server. */
    final Plugin getPlugin(Context context) {
        // Throws ClassCastException unless the context is the Bukkit plugin itself.
        return (Plugin) context;
    }

    static final class Companion {
        /** Whether the host has the class of that name. */
        static boolean isPresent(String className) {
            try {
                // When found, the class is also initialized here, so its static initializers run.
                Class.forName(className);
                return true;
            } catch (ClassNotFoundException e) {
                // Only a missing class gives false. Linkage and initializer errors propagate.
                return false;
            }
        }

        private Companion() {
        }
    }
}
