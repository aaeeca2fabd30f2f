package welsara;

/**
 * The library version a member first appeared in.
 */
@interface SinceVersion {
    String version();
}
