package welsara;

import org.tukaani.xz.simple.IA64;

/**
 * The IA-64 branch filter of the XZ decoder (the XZ library's IA64).
 */
final class InstructionConverter extends LibraryFilter {
    InstructionConverter(boolean encoder, int startPosition) {
        super(new IA64(encoder, startPosition));
    }
}
