package welsara;

/**
 * Declares nothing beyond what EmptySuperclass has.
 */
class EmptySubclass extends EmptySuperclass {
}
