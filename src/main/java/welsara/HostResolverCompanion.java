package welsara;

/**
 * HostResolver's companion object: nothing calls a member of it.
 */
final class HostResolverCompanion {
    /**
     * The marker is ignored; it only distinguishes this constructor.
     */
    HostResolverCompanion(DefaultConstructorMarker marker) {
    }
}
