/*
 * Runnable that publishes a value through a context opened from the database. The value goes out
 * as PLAIN when the prefix matches a constant built in the static block, or as PREFIXED joined to
 * the prefix by a separator. The context is closed in finally, and failures run an error hook
 * before being rethrown.
 */
package welsara;

final class PrefixedMessageTask
implements Runnable {
    protected final transient Database database;
    protected final transient String prefix;
    protected final transient WelsaRaCommand command;
    protected final transient String value;
    private static final transient String plainPrefix;
    protected static transient String padding = "";

    static {
        // Decodes the prefix that is sent without the separator
        char[] chars = "".toCharArray();
        int length = chars.length;
        int index = 0;
        int limit = length;
        int key = 123;
        // When checking is true, the next pass tests whether every character is done; when false,
        // the next pass decodes the character at index.
        boolean checking = length != 1;
        while (true) {
            if (!checking) {
                int currentKey = key;
                int position = index;
                while (true) {
                    char c = chars[position];
                    int mask;
                    // The mask repeats every 7 positions, with cases 3 and 4 sharing 9, and each
                    // character is XORed with key ^ mask. For example, index 8 gives 8 % 7 = 1,
                    // mask 122, and XOR value 123 ^ 122 = 1.
                    switch (index % 7) {
                        case 0: {
                            mask = 43;
                            break;
                        }
                        case 1: {
                            mask = 122;
                            break;
                        }
                        case 2: {
                            mask = 33;
                            break;
                        }
                        case 3: 
                        case 4: {
                            mask = 9;
                            break;
                        }
                        case 5: {
                            mask = 109;
                            break;
                        }
                        default: {
                            mask = 48;
                        }
                    }
                    chars[position] = (char)(c ^ (currentKey ^ mask));
                    index++;
                    // key stays 123, so the inner loop always breaks after one character and
                    // control returns to the bound check.
                    if (key != 0) {
                        break;
                    }
                    currentKey = key;
                    position = key;
                }
                checking = true;
                continue;
            }
            if (limit <= index) {
                plainPrefix = new String(chars).intern();
                break;
            }
            checking = false;
        }
    }

    PrefixedMessageTask(WelsaRaCommand command, Database database, String prefix, String value) {
        this.command = command;
        this.database = database;
        this.prefix = prefix;
        this.value = value;
    }

    @Override
    public final void run() {
        int flag = FlowState.current();
        CommandContext context = this.database.openContext();
        try {
            char separator = PeriodicTask.getSyncSeparator();
            try {
                // The PLAIN form needs flag 0 as well as a matching prefix. If the separator were
                // ':', prefix "a" and value "b" would publish "a:b".
                if (flag == 0 && this.prefix.equals(plainPrefix)) {
                    context.publish(MessageType.PLAIN, this.value);
                } else {
                    context.publish(MessageType.PREFIXED, this.prefix + separator + this.value);
                }
            }
            catch (WelsaRaException exception) {
                // The hook runs before the rethrow, so the exception still reaches the caller of
                // run.
                ErrorHook.invoke();
                throw exception;
            }
        }
        finally {
            // The context is closed whether publish returned normally or threw.
            if (flag != 0 || context != null) {
                context.close();
            }
        }
    }
}
