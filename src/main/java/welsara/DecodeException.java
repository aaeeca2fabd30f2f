package welsara;

import org.tukaani.xz.CorruptedInputException;

/**
 * The XZ decoder's error for corrupt compressed input: the XZ library's CorruptedInputException.
 */
final class DecodeException extends CorruptedInputException {
}
