package welsara;

/**
 * A supertype of the shaded JSON array (JSONArray) with no member that anything calls.
 */
interface ClassInitGuard {
}
