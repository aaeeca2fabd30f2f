package welsara;

import java.io.IOException;
import org.tukaani.xz.lz.LZDecoder;

/**
 * The output window of the LZMA decoder, handing on to the XZ library's LZDecoder.
 */
final class RangeDecoderInput {
    private final transient LZDecoder window;

    RangeDecoderInput(LZDecoder window) {
        this.window = window;
    }

    /** Finishes a match that the last call had no room left for. */
    final void prepare() throws DecodeException {
        try {
            this.window.repeatPending();
        }
        catch (IOException e) {
            throw new DecodeException();
        }
    }

    final boolean hasSpace() {
        return this.window.hasSpace();
    }

    final int getPosition() {
        return this.window.getPos();
    }

    final int getByte(int distance) {
        return this.window.getByte(distance);
    }

    final void putByte(byte value) {
        this.window.putByte(value);
    }

    final void repeat(int distance, int length) throws DecodeException {
        try {
            this.window.repeat(distance, length);
        }
        catch (IOException e) {
            throw new DecodeException();
        }
    }
}
