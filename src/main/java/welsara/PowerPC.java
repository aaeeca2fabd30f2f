/*
 * Rewrites PowerPC relative branch instructions in a byte buffer for an XZ simple filter, turning
 * each branch target into one shifted by the instruction's position in the stream. code scans the
 * buffer in 4-byte steps, patches matching branches in place and returns how many bytes it
 * consumed. threshold carries the stream position from one call to the next, so buffers must be
 * passed in stream order.
 */
package welsara;

import org.tukaani.xz.simple.SimpleFilter;

final class PowerPC implements SimpleFilter {
    private final transient boolean trailingComma;
    private transient int threshold;
    private static final transient String key;

    static {
        // Decodes the key in place with a seven-step rotating XOR mask.
        char[] chars = "".toCharArray();
        int index = 0;
        while (index < chars.length) {
            int mask;
            switch (index % 7) {
                case 0:
                    mask = 50;
                    break;
                case 1:
                    mask = 90;
                    break;
                case 2:
                    mask = 15;
                    break;
                case 3:
                    mask = 84;
                    break;
                case 4:
                    mask = 26;
                    break;
                case 5:
                    mask = 17;
                    break;
                default:
                    mask = 84;
                    break;
            }
            chars[index] = (char) (chars[index] ^ (117 ^ mask));
            index++;
        }
        key = new String(chars).intern();
    }

    public PowerPC(boolean trailingComma, int threshold) {
        this.trailingComma = trailingComma;
        this.threshold = threshold;
    }

    // Rewrites the branch targets of 4-byte "b" instructions (opcode 0x48 with link bit set).
    @Override
    public final int code(byte[] buffer, int offset, int length) {
        String marker = FilterFlags.current();
        // This is the last start at which a whole 4-byte word fits. When length is below 4 the
        // loop stops at once, reports 0 processed bytes and leaves the tail for a later call.
        int end = offset + length - 4;
        int pos = offset;
        int processed;
        try {
            while (true) {
                if (pos > end) {
                    processed = pos - offset;
                    break;
                }
                int opcode = buffer[pos] & 0xFC;
                if (marker != null) {
                    processed = opcode - 0x48;
                    break;
                }
                if (opcode == 0x48 && (buffer[pos + 3] & 3) == 1) {
                    // Assembles the 26-bit displacement with its two low bits cleared; for
                    // example, bytes 48 00 01 01 give src 0x100.
                    int src = (buffer[pos] & 3) << 24 | (buffer[pos + 1] & 0xFF) << 16
                            | (buffer[pos + 2] & 0xFF) << 8 | buffer[pos + 3] & 0xFC;
                    int dest;
                    if (trailingComma) {
                        // With trailingComma set, the stream position is added: src 0x100 at
                        // offset 8 with threshold 0 gives dest 0x108. The else branch subtracts
                        // the same amount, which reverses it.
                        dest = src + (threshold + pos - offset);
                    } else {
                        dest = src - (threshold + pos - offset);
                    }
                    // Keeps the 0x48 opcode bits and stores only bits 24 and 25 of dest in the low
                    // two bits.
                    buffer[pos] = (byte) (0x48 | dest >>> 24 & 3);
                    buffer[pos + 1] = (byte) (dest >>> 16);
                    buffer[pos + 2] = (byte) (dest >>> 8);
                    buffer[pos + 3] = (byte) (buffer[pos + 3] & 3 | dest);
                }
                pos += 4;
            }
        } catch (RuntimeException e) {
            CatchHook.onCatch();
            throw passThrough(e);
        }
        try {
            // Advances the stream position by the bytes consumed, so targets in the next buffer
            // are computed relative to the whole stream.
            threshold += processed;
            if (CounterStore.total() != 0) {
                FilterFlags.apply(key);
            }
            return processed;
        } catch (RuntimeException e) {
            CatchHook.onCatch();
            throw passThrough(e);
        }
    }

    private static final RuntimeException passThrough(RuntimeException e) {
        return e;
    }
}
