package welsara;

/**
 * A supertype of the shaded JSON array (cz) with no member that anything calls.
 */
interface ClassInitGuard {
}
