package welsara;

/**
 * Looks up what the host has loaded.
 */
final class PlayerResolver {
    static final class Companion {
        /** Whether the host has the class of that name. */
        static boolean isPresent(String className) {
            try {
                Class.forName(className);
                return true;
            } catch (ClassNotFoundException e) {
                return false;
            }
        }

        private Companion() {
        }
    }
}
