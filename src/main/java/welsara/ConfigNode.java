package welsara;

import java.util.Collection;
import java.util.List;

/**
 * A section of a configuration file, read by dotted paths.
 */
interface ConfigNode {
    /**
     * ConfigLoader returns null when the path holds no section.
     */
    ConfigNode withName(String path);

    Object getValue(String path);

    boolean isEnabled(String path);

    boolean getBoolean(String path, boolean def);

    int getInt(String path, int def);

    Collection getKeys(boolean deep);

    long getLong(String path, long def);

    String getString(String path, String def);

    List getStringList(String path);

    boolean isPresent(String path);
}
