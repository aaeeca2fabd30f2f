package welsara;

import java.io.Closeable;

final class CloseableKt {
    private static transient int state;
    protected static transient String textA = "76842";
    protected static transient String textB = "";
    protected static transient String textC = "";

    static {
        // The state is still 0 here, so it stays 0 and checkState returns 27.
        if (getState() != 0) {
            setState(1);
        }
    }

    /**
     * Closes the given resource. When {@code cause} is set, a failure while closing
     * is attached to it as a suppressed exception instead of being thrown.
     */
    @SinceVersion(version = "1.1")
    @Internal
    public static final void closeFinally(Closeable closeable, Throwable cause) {
        try {
            // Mode is 27 while the state is 0. A null cause then closes once and returns.
            int mode = checkState();
            if (closeable == null) {
                return;
            }
            try {
                if (cause == null) {
                    closeable.close();
                    if (mode != 0) {
                        return;
                    }
                }
            } catch (Throwable closeError) {
                CatchHook.onCatch();
                // With no cause, a close failure is rethrown as it is.
                throw passThrough(closeError);
            }
            try {
                closeable.close();
            } catch (Throwable closeError) {
                CatchHook.onCatch();
                // The close failure is attached to the cause rather than replacing it, so the
                // caller's original exception keeps propagating.
                ExceptionHelper.addSuppressed(cause, closeError);
            }
        } catch (Throwable thrown) {
            // Checked exceptions such as IOException leave unchanged and without wrapping.
            throw sneakyThrow(thrown);
        }
    }

    public static final void setState(int value) {
        state = value;
    }

    public static final int getState() {
        return state;
    }

    // 27 while the state is zero, otherwise 0.
    public static final int checkState() {
        if (getState() == 0) {
            return 27;
        }
        return 0;
    }

    private static final Throwable passThrough(Throwable e) {
        return e;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
