package welsara;

import org.tukaani.xz.UnsupportedOptionsException;

/**
 * The XZ decoder's error for filter properties or a filter chain it does not support: the XZ
 * library's UnsupportedOptionsException. It also holds opaque predicates the obfuscator left in
 * the code: null is the normal path.
 */
final class CipherException extends UnsupportedOptionsException {
    CipherException(String message) {
        super(message);
    }

    static final String getFlag() {
        return null;
    }

    static final String pendingMessage() {
        return null;
    }

    static final String marker() {
        return null;
    }
}
