package welsara;

import java.util.List;

/**
 * Reads the list settings, and turns a list of command names into the forms the chat check
 * compares the lower-cased message with.
 */
final class SettingListReader {
    public SettingListReader(DefaultConstructorMarker marker) {
    }

    public final String[] getStringList(ConfigNode node, String key, String[] defaults) {
        // Defaults are used only when the key is absent; a present empty list gives an empty
        // array.
        if (!node.isPresent(key)) {
            return defaults;
        }
        List list = node.getStringList(key);
        return (String[]) list.toArray(new String[0]);
    }

    /** The command with its argument separator: "/name ", for the prefix match. */
    public static final String[] toPrefixes(SettingListReader reader, String[] names) {
        for (int i = 0; i < names.length; i++) {
            // The given array is rewritten in place and returned. Lower-casing uses the default
            // locale.
            names[i] = '/' + names[i].toLowerCase() + ' ';
        }
        return names;
    }

    /** The bare command: "/name", for the exact match. */
    public static final String[] toCommands(SettingListReader reader, String[] names) {
        for (int i = 0; i < names.length; i++) {
            names[i] = '/' + names[i].toLowerCase();
        }
        return names;
    }
}
