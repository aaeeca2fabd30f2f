package welsara;

/**
 * An empty link of a Kotlin multifile-facade chain, the superclass of PlainStatementBase: it holds
 * nothing that the code calls.
 */
class TableBase {
}
