package welsara;

/**
 * The base of the array helpers' class chain.
 */
class UtilsBase {
}
