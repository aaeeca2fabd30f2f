// Stand-in for the Bukkit API (not served by any registry): only the members this plugin calls.
package org.bukkit.configuration.file;

import java.util.Map;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.LoaderOptions;
import org.yaml.snakeyaml.Yaml;
import org.yaml.snakeyaml.constructor.SafeConstructor;

/** SnakeYAML parses and dumps. */
public class YamlConfiguration extends FileConfiguration {
    @Override
    public String saveToString() {
        DumperOptions options = new DumperOptions();
        options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
        options.setIndent(2);
        String dump = new Yaml(options).dump(toMap());
        return dump.equals("{}\n") ? "" : dump;
    }

    /** Replaces every value with those of the text; empty text leaves the configuration empty. */
    @Override
    public void loadFromString(String contents) {
        Object input = new Yaml(new SafeConstructor(new LoaderOptions())).load(contents);
        if (input != null && !(input instanceof Map)) {
            // Bukkit throws InvalidConfigurationException here; this stub throws
            // IllegalArgumentException.
            throw new IllegalArgumentException("Top level is not a Map.");
        }
        map.clear();
        if (input != null) {
            fromMap((Map<?, ?>) input);
        }
    }
}
