package welsara;

/**
 * The base of gx; it declares nothing.
 */
class MarkerBase {
}
