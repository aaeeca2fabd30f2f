package welsara;

final class ReceiveFromSource extends AbstractCommand implements ObjectTransformer {
    protected final transient SessionHolder source;
    protected final transient SessionHolder target;

    @Override
    public final Object apply(Object args) {
        advance((CommandContext) args);
        return Closer.DONE;
    }

    public final void advance(CommandContext context) {
        try {
            int mode = ChatSender.mode();
            String key = (String) this.source.value;
            if (key == null) {
                NullGuard.fail();
            }
            EntryRecord entry = context.find(key);
            if (mode == 0 && entry == null) {
                throw new MissingEntryException();
            }
            String content = entry.getContent();
            String prefix;
            if (mode != 0) {
                prefix = content;
            } else {
                if (content == null) {
                    NullGuard.fail();
                }
                prefix = "#";
            }
            // an entry marked with "#" ends the lookup
            if (FlagHolder.matches(content, prefix, false, 2, null)) {
                throw new MissingEntryException();
            }
            this.target.value = entry.getContent();
            this.source.value = entry.getNextKey();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    ReceiveFromSource(SessionHolder source, SessionHolder target) {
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
