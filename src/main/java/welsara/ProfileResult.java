package welsara;

import java.util.UUID;

/**
 * A player profile: name and UUID.
 */
final class ProfileResult {
    protected final transient String name;
    protected final transient UUID id;

    ProfileResult(String name, UUID id) {
        this.name = name;
        this.id = id;
    }

    /** The nil profile: a lookup that found no player. */
    final boolean isEmpty() {
        // Only the name decides this, so a null name counts as nil even when an id is set.
        return this.name == null;
    }
}
