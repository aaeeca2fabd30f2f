package welsara;

import java.io.InputStream;
import org.tukaani.xz.UnsupportedOptionsException;

/**
 * Builds delta input streams from a single property byte that gives the distance.
 */
final class DeltaDecoder extends DeltaCoder implements FilterDecoder {

    private transient int distance;

    private static final transient String errorMessage;
    protected static transient String unusedText = "";

    static {
        // Each char is XORed with offset ^ mask, the mask chosen by index mod 7, so the seven-key
        // pattern repeats. Applying the same XOR again restores the text.
        int offset = 81;
        char[] buffer = "".toCharArray();
        int idx = 0;
        int length = buffer.length;

        // decode the message text in place
        for (; idx < length; ++idx) {
            char c = buffer[idx];
            int mask;
            switch (idx % 7) {
                case 0:
                    mask = 43;
                    break;
                case 1:
                    mask = 35;
                    break;
                case 2:
                    mask = 35;
                    break;
                case 3:
                    mask = 49;
                    break;
                case 4:
                    mask = 72;
                    break;
                case 5:
                    mask = 79;
                    break;
                default:
                    mask = 7;
            }
            buffer[idx] = (char) (c ^ (offset ^ mask));
        }
        errorMessage = new String(buffer).intern();
    }

    DeltaDecoder(byte... props) throws UnsupportedOptionsException {
        byte propByte;
        try {
            // pendingMessage always returns null, so the length check and distance setup always
            // run.
            String msg = FilterFlags.pendingMessage();
            if (msg == null) {
                // Exactly one property byte is accepted; none, or more than one, is rejected.
                if (props.length != 1) {
                    throw new UnsupportedOptionsException(errorMessage);
                }

                propByte = props [0];
                // The byte is read unsigned, so distance runs from 1 to 256: 0x00 gives 1, 0xFF
                // gives 256.
                distance = 1 + (propByte & 255);
            }
        } catch (RuntimeException ce) {
            throw rethrow(ce);
        }
    }

    @Override
    public final int getMemoryUsage() {
        return 1;
    }

    @Override
    public final InputStream getInputStream(InputStream input) {
        return new DeltaInputStream(input, distance);
    }

    /**
     * Returns the same exception, so the catch rethrows it unchanged.
     */
    private static final RuntimeException rethrow(RuntimeException exception) {
        return exception;
    }
}
