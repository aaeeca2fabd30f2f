package welsara;

/**
 * The name a member had in its source.
 */
@interface Origin {
    String name();
}
