package welsara;

import org.tukaani.xz.simple.X86;

/**
 * The x86 branch filter of the XZ decoder (the XZ library's X86). It also holds opaque predicates
 * the obfuscator left in the code: null is the normal path, and apply() does nothing.
 */
final class NameResolver extends LibraryFilter {
    NameResolver(boolean encoder, int startPosition) {
        super(new X86(encoder, startPosition));
    }

    static final String resolve() {
        return null;
    }

    static final String current() {
        return null;
    }

    static final String marker() {
        return null;
    }

    static final void apply(String key) {
    }
}
