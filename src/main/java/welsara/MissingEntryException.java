package welsara;

/**
 * Ends ReceiveFromSource's walk: the key finds no login, or the one found is marked with "#".
 */
final class MissingEntryException extends RuntimeException {
}
