/*
 * Moves one step along a chain of entries per call. The key held in the source reference is
 * resolved against the context. The entry's content goes into the target reference, and its next
 * key replaces the source key. Because both references are shared with the caller, repeated apply
 * calls continue from where the last call stopped.
 */
package welsara;

final class ReceiveFromSource extends Lambda implements ObjectTransformer {
    protected final transient ObjectRef source;
    protected final transient ObjectRef target;

    @Override
    public final Object apply(Object args) {
        advance((CommandContext) args);
        return Unit.INSTANCE;
    }

    public final void advance(CommandContext context) {
        try {
            int mode = ChatSender.getMode();
            String key = (String) this.source.value;
            if (key == null) {
                Preconditions.throwNpe();
            }
            EntryRecord entry = context.resolve(key);
            // With mode 0, a key that resolves to nothing throws MissingEntryException instead of
            // reading a missing entry.
            if (mode == 0 && entry == null) {
                throw new MissingEntryException();
            }
            String content = entry.getContent();
            String prefix;
            if (mode != 0) {
                prefix = content;
            } else {
                if (content == null) {
                    Preconditions.throwNpe();
                }
                prefix = "#";
            }
            // an entry marked with "#" ends the lookup
            if (StringsKt.startsWith(content, prefix, false, 2, null)) {
                throw new MissingEntryException();
            }
            // Target is written before source is overwritten, so the next call resolves the
            // following key.
            this.target.value = entry.getContent();
            this.source.value = entry.getNextKey();
        } catch (Throwable thrown) {
            // Any failure, including MissingEntryException, leaves this method unchanged and
            // unwrapped.
            throw rethrow(thrown);
        }
    }

    ReceiveFromSource(ObjectRef source, ObjectRef target) {
        super(1);
        this.source = source;
        this.target = target;
    }

    // rethrows without wrapping, also for checked exceptions
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
