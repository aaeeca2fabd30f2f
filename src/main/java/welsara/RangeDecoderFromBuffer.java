/*
 * Feeds a range decoder from a byte array filled ahead of time rather than from a stream.
 * prepareInputBuffer reads the header and the compressed bytes and must run before decoding.
 * normalize then takes bytes from bufferPos upward, and isFinished reports when the buffer is
 * spent and the code has reached zero.
 */
package welsara;

import java.io.DataInputStream;
import java.io.IOException;
import org.tukaani.xz.CorruptedInputException;

final class RangeDecoderFromBuffer
extends RangeDecoder {
    private final transient byte[] buffer;
    private transient int bufferPos;
    protected static transient String text = "";

    public RangeDecoderFromBuffer(int n) {
        // The 5 header bytes are read directly rather than buffered, so n must be at least 5 or
        // allocation fails.
        this.buffer = new byte[n - 5];
        // Setting bufferPos equal to the length marks the buffer as empty.
        this.bufferPos = this.buffer.length;
    }

    // Expects a zero byte and the initial 32-bit code, then loads the remaining bytes at the end of the buffer.
    public final void prepareInputBuffer(DataInputStream dataInputStream, int n) throws IOException {
        int flag = RangeCoder.getFlag();
        int n2 = n;
        if (flag == 0) {
            if (n < 5) {
                throw new CorruptedInputException();
            }
            n2 = dataInputStream.readUnsignedByte();
        }
        if (n2 != 0) {
            throw new CorruptedInputException();
        }
        this.code = dataInputStream.readInt();
        // Setting the range to -1 gives all 32 bits set, the full initial range.
        this.range = -1;
        n -= 5;
        // The data is right-aligned so decoding ends exactly at buffer.length. For example, a
        // buffer of 95 with n=60 fills indexes 40 to 94.
        this.bufferPos = this.buffer.length - n;
        dataInputStream.readFully(this.buffer, this.bufferPos, n);
    }

    public final boolean isFinished() {
        int flag = RangeCoder.checkFlag();
        if (flag == 0) {
            return (this.bufferPos & 1) != 0;
        }
        // Decoding has finished cleanly only once every buffered byte is used and the code is
        // zero.
        return this.bufferPos == this.buffer.length && this.code == 0;
    }

    // Shifts in the next input byte once the range has fallen below 2^24.
    @Override
    public final void normalize() throws IOException {
        if (RangeCoder.getFlag() == 0) {
            if ((this.range & 0xFF000000) != 0) {
                return;
            }
            try {
                // Reading past the buffer end means the input was truncated, so the array error
                // becomes CorruptedInputException.
                this.code = this.code << 8 | this.buffer[this.bufferPos++] & 0xFF;
            }
            catch (ArrayIndexOutOfBoundsException arrayIndexOutOfBoundsException) {
                throw new CorruptedInputException();
            }
        }
        this.range <<= 8;
    }
}
