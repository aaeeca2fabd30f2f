package welsara;

import java.io.InputStream;
import org.tukaani.xz.LZMA2InputStream;

/**
 * The LZMA2 decoder stream of the XZ decoder: the XZ library's LZMA2InputStream.
 */
final class CipherInputStream extends LZMA2InputStream {
    CipherInputStream(InputStream in, int dictionarySize) {
        super(in, dictionarySize);
    }

    /** The memory the stream needs, in KiB, for this dictionary size. */
    static final int bitsFor(int dictionarySize) {
        return LZMA2InputStream.getMemoryUsage(dictionarySize);
    }
}
