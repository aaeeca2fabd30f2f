package welsara;

import org.tukaani.xz.simple.SimpleFilter;

/**
 * A branch filter that hands on to one of the XZ library's filters.
 */
abstract class LibraryFilter implements Filter2 {
    private final transient SimpleFilter filter;

    LibraryFilter(SimpleFilter filter) {
        this.filter = filter;
    }

    @Override
    public final int code(byte[] buffer, int offset, int length) {
        return this.filter.code(buffer, offset, length);
    }
}
