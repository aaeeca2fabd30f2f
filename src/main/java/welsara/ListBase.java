package welsara;

/**
 * A link of the collection helpers' class chain.
 */
class ListBase extends DatabaseHelper {
}
