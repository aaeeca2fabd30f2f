package welsara;

import org.tukaani.xz.simple.SPARC;

/**
 * The SPARC branch filter of the XZ decoder (the XZ library's SPARC).
 */
final class BranchConverter extends LibraryFilter {
    BranchConverter(boolean encoder, int startPosition) {
        super(new SPARC(encoder, startPosition));
    }
}
