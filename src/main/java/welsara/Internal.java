package welsara;

/**
 * Marks a member that inline code of other classes calls.
 */
@interface Internal {
}
