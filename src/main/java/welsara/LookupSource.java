package welsara;

/**
 * The base of eG; it declares nothing.
 */
interface LookupSource {
}
