// Stand-in for the Bukkit API (not served by any registry): only the members this plugin calls.
package org.bukkit.configuration;

import java.util.List;
import java.util.Set;

/** Paths are keys joined by dots. */
public interface ConfigurationSection {
    Set<String> getKeys(boolean deep);

    boolean isSet(String path);

    Object get(String path);

    void set(String path, Object value);

    ConfigurationSection getConfigurationSection(String path);

    String getString(String path, String def);

    int getInt(String path, int def);

    long getLong(String path, long def);

    boolean getBoolean(String path);

    boolean getBoolean(String path, boolean def);

    List<String> getStringList(String path);
}
