package welsara;

/**
 * The base of NamedLookupSource; it declares nothing.
 */
interface LookupSource {
}
