package welsara;

/**
 * An empty superclass, the one EmptySubclass extends: it holds nothing that the code calls.
 */
class EmptySuperclass {
}
