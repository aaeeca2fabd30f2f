package welsara;

import com.google.common.base.Charsets;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.Collection;
import java.util.List;

import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

@RunsOn(host = 0)
final class YamlConfig extends ConfigFile
{
    private transient FileConfiguration config;
    protected static transient String key = "72900";
    protected static transient String emptyText = "";

    public YamlConfig(Context context) {
        super(context);
    }

    @Override
    public final ConfigFile load(File file)   {
        this.setError(null);
        this.setFile(file);
        this.config = new YamlConfiguration();
        try {
            FileInputStream fileInputStream = new FileInputStream(file);
            this.load(fileInputStream);
            return this;
        }
        catch (Exception exception) {
            ErrorHook.onError();
            if (!(exception instanceof FileNotFoundException)) {
                this.setError(exception);
            }
            return this;
        }
    }

    @Override
    public final ConfigFile load(InputStream input)   {
        this.setError(null);
        try {
            this.config = new YamlConfiguration();
            this.loadFromReader(new InputStreamReader(input, Charsets.UTF_8));
        }
        catch (Exception exception) {
            this.setError(exception);
        }
        return this;
    }

    @Override
    public final ConfigFile reload()   {
        return this.load(this.getFile());
    }

    @Override
    public final ConfigFile save()   {
        return this.save(this.getFile());
    }

    @Override
    public final ConfigFile save(File file)   {
        this.setError(null);
        try {
            this.writeFile(file, this.config.saveToString());
        }
        catch (Exception exception) {
            this.setError(exception);
        }
        return this;
    }

    @Override
    public final ConfigNode withName(String path)   {
        ConfigurationSection configurationSection = this.config.getConfigurationSection(path);
        if (configurationSection == null) return null;
        return new SectionNode(this, configurationSection);
    }

    @Override
    public final ConfigFile set(String path, Object value)   {
        this.config.set(path, value);
        return this;
    }

    private final void loadFromReader(Reader source)   {
        try {
            int[] keys = BukkitPlugin.getKeys();
            StringBuilder stringBuilder = new StringBuilder();
            BufferedReader reader = keys == null || source instanceof BufferedReader ? (BufferedReader)source : new BufferedReader(source);
            try {
                String string;
                while ((string = reader.readLine()) != null) {
                    stringBuilder.append(string);
                    stringBuilder.append('\n');
                    // without keys only the first line is read and nothing is loaded
                    if (keys == null) return;
                }
            }
            catch (Throwable thrown) {
                ErrorHook.onError();
                try {
                    reader.close();
                }
                catch (Throwable closeFailure) {
                    ErrorHook.onError();
                    thrown.addSuppressed(closeFailure);
                }
                throw thrown;
            }
            reader.close();
            this.config.loadFromString(stringBuilder.toString());
        }
        catch (Throwable throwable) {
            ErrorHook.onError();
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public final Object getValue(String path)   {
        return this.config.get(path);
    }

    @Override
    public final boolean isEnabled(String path)   {
        return this.config.getBoolean(path);
    }

    @Override
    public final boolean getBoolean(String path, boolean def)   {
        return this.config.getBoolean(path, def);
    }

    @Override
    public final int getInt(String path, int def)   {
        return this.config.getInt(path, def);
    }

    @Override
    public final Collection getKeys(boolean deep)   {
        return this.config.getKeys(deep);
    }

    @Override
    public final long getLong(String path, long def)   {
        return this.config.getLong(path, def);
    }

    @Override
    public final String getString(String path, String def)   {
        return this.config.getString(path, def);
    }

    @Override
    public final List getStringList(String path)   {
        return this.config.getStringList(path);
    }

    @Override
    public final boolean isPresent(String path)   {
        return this.config.isSet(path);
    }

    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
