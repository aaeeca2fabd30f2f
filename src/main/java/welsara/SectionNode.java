package welsara;

import java.util.Collection;
import java.util.List;

import org.bukkit.configuration.ConfigurationSection;

/**
 * A section of a YamlConfig.
 */
final class SectionNode implements ConfigNode {
    private final transient YamlConfig config;
    private final transient ConfigurationSection section;

    public SectionNode(YamlConfig config, ConfigurationSection section) {
        this.config = config;
        this.section = section;
    }

    @Override
    public final ConfigNode withName(String path) {
        ConfigurationSection child = this.section.getConfigurationSection(path);
        // Gives null when there is no section at the path, not an empty node.
        return child == null ? null : new SectionNode(this.config, child);
    }

    @Override
    public final Object getValue(String path) {
        return this.section.get(path);
    }

    @Override
    public final boolean isEnabled(String path) {
        // Bukkit gives false when the path is unset or does not hold a boolean.
        return this.section.getBoolean(path);
    }

    @Override
    public final boolean getBoolean(String path, boolean def) {
        return this.section.getBoolean(path, def);
    }

    @Override
    public final int getInt(String path, int def) {
        return this.section.getInt(path, def);
    }

    @Override
    public final Collection getKeys(boolean deep) {
        // With deep set, nested keys are included as dotted paths.
        return this.section.getKeys(deep);
    }

    @Override
    public final long getLong(String path, long def) {
        return this.section.getLong(path, def);
    }

    @Override
    public final String getString(String path, String def) {
        return this.section.getString(path, def);
    }

    @Override
    public final List getStringList(String path) {
        // Bukkit gives an empty list, not null, when the path is missing or is not a list.
        return this.section.getStringList(path);
    }

    @Override
    public final boolean isPresent(String path) {
        // Tells a value that is present apart from a getter's default.
        return this.section.isSet(path);
    }
}
