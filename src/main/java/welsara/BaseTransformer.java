package welsara;

/**
 * The common type of the function interfaces.
 */
interface BaseTransformer {
}
