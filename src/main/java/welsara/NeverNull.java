package welsara;

/**
 * Marks a field that is never null once the class is initialised.
 */
@interface NeverNull {
}
