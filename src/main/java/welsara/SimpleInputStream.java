package welsara;

import java.io.IOException;
import java.io.InputStream;
import org.tukaani.xz.simple.SimpleFilter;

/**
 * Runs a branch filter over an InputStream. The filter converts whole instructions only, so the
 * bytes it leaves at the end of the buffer wait for the next read, and pass unchanged at the end of
 * the input.
 */
final class SimpleInputStream extends InputStream {
    private static final int BUFFER_SIZE = 4096;
    private transient InputStream source;
    private final transient SimpleFilter filter;
    private final transient byte[] buffer = new byte[BUFFER_SIZE];
    private final transient byte[] singleByte = new byte[1];
    private transient int start;
    private transient int filtered;
    private transient int unfiltered;
    private transient boolean endReached;
    private transient IOException pendingError;

    SimpleInputStream(InputStream source, SimpleFilter filter) {
        this.source = source;
        this.filter = filter;
    }

    /** The memory the stream needs, in KiB. */
    static final int getMemoryUsage() {
        // One KiB on top of the buffer, so 1 + 4096 / 1024 = 5.
        return 1 + BUFFER_SIZE / 1024;
    }

    @Override
    public final int read() throws IOException {
        // Masking to 0..255 keeps a 0xFF byte from reading as -1, the end-of-stream value.
        return this.read(this.singleByte, 0, 1) == -1 ? -1 : this.singleByte[0] & 0xFF;
    }

    @Override
    public final int read(byte[] out, int offset, int length) throws IOException {
        if (length == 0) {
            return 0;
        }
        if (this.source == null) {
            throw new IOException();
        }
        // Once a read has failed, every later read rethrows the same exception.
        if (this.pendingError != null) {
            throw this.pendingError;
        }
        try {
            int size = 0;
            while (true) {
                int copied = Math.min(this.filtered, length);
                System.arraycopy(this.buffer, this.start, out, offset, copied);
                this.start += copied;
                this.filtered -= copied;
                offset += copied;
                length -= copied;
                size += copied;
                // Move what is left to the front once the buffer's end is reached.
                if (this.start + this.filtered + this.unfiltered == BUFFER_SIZE) {
                    System.arraycopy(this.buffer, this.start, this.buffer, 0, this.filtered + this.unfiltered);
                    this.start = 0;
                }
                // Gives -1 only when the input is exhausted and this call copied nothing.
                if (length == 0 || this.endReached) {
                    return size > 0 ? size : -1;
                }
                int end = this.start + this.filtered + this.unfiltered;
                int read = this.source.read(this.buffer, end, BUFFER_SIZE - end);
                if (read == -1) {
                    this.endReached = true;
                    // At the end of input, the bytes the filter could not convert are handed out
                    // unchanged.
                    this.filtered = this.unfiltered;
                    this.unfiltered = 0;
                } else {
                    this.unfiltered += read;
                    // The filter reports how many bytes it converted. The remainder stays in the
                    // buffer until more input arrives.
                    this.filtered = this.filter.code(this.buffer, this.start, this.unfiltered);
                    this.unfiltered -= this.filtered;
                }
            }
        }
        catch (IOException e) {
            this.pendingError = e;
            throw e;
        }
    }

    @Override
    public final void close() throws IOException {
        if (this.source == null) {
            return;
        }
        try {
            this.source.close();
        }
        finally {
            // Cleared even if close throws, so later reads fail and a second close does nothing.
            this.source = null;
        }
    }
}
