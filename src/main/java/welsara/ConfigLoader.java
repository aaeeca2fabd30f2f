package welsara;

import java.io.File;
import java.io.InputStream;
import java.io.StringWriter;
import java.util.Collection;
import java.util.List;

import net.md_5.bungee.config.Configuration;
import net.md_5.bungee.config.ConfigurationProvider;
import net.md_5.bungee.config.YamlConfiguration;

/**
 * The BungeeCord twin of YamlConfig, on the proxy's own configuration classes.
 */
final class ConfigLoader extends ConfigFile {
    /**
     * Null until the first successful load. set() and every getter dereference it.
     */
    private transient Configuration config;

    public ConfigLoader(Context context) {
        super(context);
    }

    private ConfigLoader(Context context, Configuration config) {
        super(context);
        this.config = config;
    }

    private static ConfigurationProvider provider() {
        return ConfigurationProvider.getProvider(YamlConfiguration.class);
    }

    @Override
    public final ConfigFile load(File file) {
        this.setError(null);
        this.setFile(file);
        try {
            // A missing file gives an empty configuration rather than an error.
            this.config = file.exists() ? provider().load(file) : new Configuration();
        } catch (Exception exception) {
            // A file that fails to parse leaves an empty configuration in place, and the exception
            // is kept through setError.
            this.config = new Configuration();
            this.setError(exception);
        }
        return this;
    }

    @Override
    public final ConfigFile load(InputStream input) {
        this.setError(null);
        try {
            this.config = provider().load(input);
        } catch (Exception exception) {
            // Unlike load(File), a failure here keeps the previous configuration, which may still
            // be null.
            this.setError(exception);
        }
        return this;
    }

    @Override
    public final ConfigFile reload() {
        // Reads the file of the last load(File) again. getFile() is null until load(File) has run.
        return this.load(this.getFile());
    }

    @Override
    public final ConfigFile save() {
        return this.save(this.getFile());
    }

    @Override
    public final ConfigFile save(File file) {
        this.setError(null);
        try {
            StringWriter text = new StringWriter();
            // Serialised to a string first, so that writeFile can create the parent folders before
            // writing.
            provider().save(this.config, text);
            this.writeFile(file, text.toString());
        } catch (Exception exception) {
            this.setError(exception);
        }
        return this;
    }

    @Override
    public final ConfigFile set(String path, Object value) {
        this.config.set(path, value);
        return this;
    }

    @Override
    public final ConfigNode withName(String path) {
        Object section = this.config.get(path);
        // Null when nothing is at the path, and also when the path holds a plain value.
        return section instanceof Configuration ? new ConfigLoader(this.context, (Configuration) section) : null;
    }

    @Override
    public final Object getValue(String path) {
        return this.config.get(path);
    }

    @Override
    public final boolean isEnabled(String path) {
        return this.config.getBoolean(path);
    }

    @Override
    public final boolean getBoolean(String path, boolean def) {
        return this.config.getBoolean(path, def);
    }

    @Override
    public final int getInt(String path, int def) {
        return this.config.getInt(path, def);
    }

    @Override
    public final Collection getKeys(boolean deep) {
        // The deep flag is not passed on. The proxy's getKeys takes no such argument.
        return this.config.getKeys();
    }

    @Override
    public final long getLong(String path, long def) {
        return this.config.getLong(path, def);
    }

    @Override
    public final String getString(String path, String def) {
        return this.config.getString(path, def);
    }

    @Override
    public final List getStringList(String path) {
        return this.config.getStringList(path);
    }

    @Override
    public final boolean isPresent(String path) {
        return this.config.contains(path);
    }
}
