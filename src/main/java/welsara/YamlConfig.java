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
final class YamlConfig extends ResourceLoader
{
    private transient FileConfiguration config;
    protected static transient String key = "72900";
    protected static transient String emptyText = "";

    public YamlConfig(Context paramContext) {
        super(paramContext);
    }

    @Override
    public final ResourceLoader load(File paramFile)   {
        this.setError(null);
        this.setFile(paramFile);
        this.config = new YamlConfiguration();
        try {
            FileInputStream fileInputStream = new FileInputStream(paramFile);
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
    public final ResourceLoader load(InputStream paramInputStream)   {
        this.setError(null);
        try {
            this.config = new YamlConfiguration();
            this.loadFromReader(new InputStreamReader(paramInputStream, Charsets.UTF_8));
        }
        catch (Exception exception) {
            this.setError(exception);
        }
        return this;
    }

    @Override
    public final ResourceLoader copy()   {
        return this.load(this.getFile());
    }

    @Override
    public final ResourceLoader create()   {
        return this.open(this.getFile());
    }

    @Override
    public final ResourceLoader open(File paramFile)   {
        this.setError(null);
        try {
            this.writeFile(paramFile, this.config.saveToString());
        }
        catch (Exception exception) {
            this.setError(exception);
        }
        return this;
    }

    @Override
    public final ConfigNode withName(String paramString)   {
        ConfigurationSection configurationSection = this.config.getConfigurationSection(paramString);
        if (configurationSection == null) return null;
        return new SectionNode(this, configurationSection);
    }

    @Override
    public final ResourceLoader setValue(String paramString, Object paramObject)   {
        this.config.set(paramString, paramObject);
        return this;
    }

    private final void loadFromReader(Reader paramBufferedReader)   {
        try {
            int[] arrn = BukkitPlugin.getKeys();
            StringBuilder stringBuilder = new StringBuilder();
            BufferedReader reader = arrn == null || paramBufferedReader instanceof BufferedReader ? (BufferedReader)paramBufferedReader : new BufferedReader(paramBufferedReader);
            try {
                String string;
                while ((string = reader.readLine()) != null) {
                    stringBuilder.append(string);
                    stringBuilder.append('\n');
                    // without keys only the first line is read and nothing is loaded
                    if (arrn == null) return;
                }
            }
            catch (Throwable throwable2) {
                ErrorHook.onError();
                try {
                    reader.close();
                }
                catch (Throwable throwable3) {
                    ErrorHook.onError();
                    throwable2.addSuppressed(throwable3);
                }
                throw throwable2;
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
    public final Object getValue(String paramString)   {
        return this.config.get(paramString);
    }

    @Override
    public final boolean isEnabled(String paramString)   {
        return this.config.getBoolean(paramString);
    }

    @Override
    public final boolean getBoolean(String paramString, boolean paramBoolean)   {
        return this.config.getBoolean(paramString, paramBoolean);
    }

    @Override
    public final int getInt(String paramString, int paramInt)   {
        return this.config.getInt(paramString, paramInt);
    }

    @Override
    public final Collection getKeys(boolean paramBoolean)   {
        return this.config.getKeys(paramBoolean);
    }

    @Override
    public final long getLong(String paramString, long paramLong)   {
        return this.config.getLong(paramString, paramLong);
    }

    @Override
    public final String getString(String paramString1, String paramString2)   {
        return this.config.getString(paramString1, paramString2);
    }

    @Override
    public final List getStringList(String paramString)   {
        return this.config.getStringList(paramString);
    }

    @Override
    public final boolean isPresent(String paramString)   {
        return this.config.isSet(paramString);
    }

    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
