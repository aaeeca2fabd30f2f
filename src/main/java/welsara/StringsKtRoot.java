package welsara;

/**
 * The base of the string helpers' class chain.
 */
class StringsKtRoot {
}
