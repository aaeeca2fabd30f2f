package welsara;

/**
 * A value of the settings that is read statically.
 */
final class ConfigValues {
    static final class Companion {
        /**
         * Shared by every reader. Each setValue overwrites it.
         */
        private static transient int value;

        static void setValue(int newValue) {
            value = newValue;
        }

        private Companion() {
        }
    }
}
