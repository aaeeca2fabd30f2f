package welsara;

/**
 * Matches a lower-cased chat command against a list of bare commands ("/name"): only the command
 * alone, without arguments, matches.
 */
final class CommandFilter {
    public static final boolean matches(String[] commands, String command) {
        for (String entry : commands) {
            // Exact equality, so "/name arg" does not match "/name". The command must already be
            // lower-cased.
            if (entry.equals(command)) {
                return true;
            }
        }
        return false;
    }

    private CommandFilter() {
    }
}
