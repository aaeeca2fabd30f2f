package welsara;

final class SettingsHolder
extends BaseSettings {
    protected static transient String tokenOne;

    static {
        tokenOne = "106889";
        // Initialisation hangs unless the qualified name is 11 characters or the class is public.
        while (SettingsHolder.class.getName().length() != 11 && (SettingsHolder.class.getModifiers() & 1) == 0) {
        }
        Object o = null;
        while (SettingsHolder.class.getName().length() != 11 && (SettingsHolder.class.getModifiers() & 0x1000) != 0) {
        }
    }
}
