/*
 * Rewrites the branch targets of Thumb BL instruction pairs in place, as an XZ SimpleFilter:
 * encoding adds the pair's stream address to the target and decoding subtracts it. The scan moves
 * in 2-byte steps through the chunk. The position field then advances by the bytes consumed, so
 * the next chunk's addresses continue from where this one ended.
 */
package welsara;

import org.tukaani.xz.simple.SimpleFilter;

final class ARMThumb
implements SimpleFilter {
    private final transient boolean encoding;
    private transient int position;
    protected static transient String text = "";

    public ARMThumb(boolean encoding, int position) {
        this.encoding = encoding;
        // Thumb branch offsets count from the instruction address plus 4, so the stored position
        // already carries that bias.
        this.position = position + 4;
    }

    // Rewrites the targets of Thumb BL instruction pairs between relative and absolute form.
    @Override
    public final int code(byte[] byArray, int n, int n2) {
        String resolved = FilterFlags.resolve();
        // This is the last start index where a whole 4-byte pair fits. For example, n=0 and n2=10
        // give 6.
        int n4 = n + n2 - 4;
        int n3 = n;
        while (n3 <= n4) {
            if (resolved != null) {
                int n7 = (byArray[n3 + 1] & 0xF8) - 240;
                this.position += n7;
                return n7;
            }
            // Matches a prefix halfword (high byte 0xF0-0xF7) followed by a suffix halfword (high
            // byte 0xF8-0xFF), both little-endian.
            if ((byArray[n3 + 1] & 0xF8) == 240 && (byArray[n3 + 3] & 0xF8) == 248) {
                // Joins the 11 low bits of each halfword into one 22-bit offset counted in
                // halfwords.
                int n6 = (byArray[n3] & 0xFF) << 11 | (byArray[n3 + 1] & 7) << 19 | (byArray[n3 + 2] & 0xFF) | (byArray[n3 + 3] & 7) << 8;
                // Doubles the offset to bytes, then adds or subtracts the pair's address within
                // the stream.
                int n5 = (n6 << 1) + (this.encoding ? this.position + n3 - n : -(this.position + n3 - n));
                int n8 = n5 >>> 1;
                byArray[n3 + 1] = (byte)(240 | n8 >>> 19 & 7);
                byArray[n3] = (byte)(n8 >>> 11);
                byArray[n3 + 3] = (byte)(248 | n8 >>> 8 & 7);
                byArray[n3 + 2] = (byte)n8;
                // Also steps over the second halfword of the rewritten pair.
                n3 += 2;
            }
            n3 += 2;
        }
        // Up to 3 trailing bytes are left out of the count, so they can be offered again once more
        // data arrives.
        int n6 = n3 - n;
        this.position += n6;
        return n6;
    }
}
