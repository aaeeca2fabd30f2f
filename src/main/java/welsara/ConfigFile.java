package welsara;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * A configuration file of the plugin, read and written by the host's own configuration classes
 * (YamlConfig on Bukkit, ConfigLoader on BungeeCord).
 */
abstract class ConfigFile implements ConfigNode {
    protected final transient Context context;
    /**
     * Each load and save of ConfigLoader resets this to null, then sets it to the exception when
     * the step fails.
     */
    private transient Exception error;
    private transient File file;

    public ConfigFile(Context context) {
        this.context = context;
    }

    public abstract ConfigFile load(File file);

    public abstract ConfigFile load(InputStream input);

    public abstract ConfigFile reload();

    public abstract ConfigFile save();

    public abstract ConfigFile save(File file);

    public abstract ConfigFile set(String path, Object value);

    public final void setError(Exception error) {
        this.error = error;
    }

    public final File getFile() {
        return this.file;
    }

    public final void setFile(File file) {
        this.file = file;
    }

    public final void writeFile(File file, String text) throws IOException {
        // getParentFile() is null for a bare file name, and then there is no folder to create.
        File parent = file.getParentFile();
        if (parent != null) {
            parent.mkdirs();
        }
        // Replaces any existing file. The text is always written as UTF-8, whatever the platform
        // charset.
        Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
    }

    /**
     * Copies the resource of that name from the plugin jar into the folder, unless the file is
     * there already and replace is false.
     */
    public static final void extractResource(File folder, String name, boolean replace) {
        File target = new File(folder, name);
        folder.mkdirs();
        // An existing file is kept unless replace is set, so edits made to it survive a restart.
        if (target.exists() && !replace) {
            return;
        }
        try (InputStream input = ConfigFile.class.getClassLoader().getResourceAsStream(name)) {
            // A name that is not in the jar is skipped without error and leaves no file behind.
            if (input == null) {
                return;
            }
            Files.copy(input, target.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException e) {
            // I/O failures are rethrown unchecked, so callers need no throws clause.
            throw new IllegalStateException(e);
        }
    }
}
