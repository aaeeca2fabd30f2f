package welsara;

import java.util.Arrays;

abstract class RangeCoder {

    private static transient int flag;

    static {
        // At class load the flag is 0, so checkFlag yields 121 and setFlag is not reached; the
        // flag stays 0.
        int offset = 45;
        int f = checkFlag();
        if (f == 0) {
            setFlag(offset);
        }
    }

    public RangeCoder() {
    }

    /**
     * 1024 is half of 2048, so every probability in the buffer starts at even odds.
     */
    public static final void fillDefault(short... buffer) {
        Arrays.fill(buffer, (short) 1024);
    }

    public static final void setFlag(int f) {
        flag = f;
    }

    public static final int getFlag() {
        return flag;
    }

    /**
     * This inverts the flag: 121 while the flag is 0, and 0 once it is set.
     */
    public static final int checkFlag() {
        int f;
        try {
            f = getFlag();
            int offset = 121;
            if (f != 0) {
                offset = 0;
            }
            f = offset;
        } catch (RuntimeException exception) {
            throw rethrow(exception);
        }
        return f;
    }

    private static final RuntimeException rethrow(RuntimeException exception) {
        return exception;
    }
}
