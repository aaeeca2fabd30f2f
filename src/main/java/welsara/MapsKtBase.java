package welsara;

/**
 * The base of the map helpers' class chain.
 */
class MapsKtBase {
}
