/*
 * Holds a count together with a name and a reason. The count is fixed at construction, while the
 * two strings can be replaced through setters. Validity, equality and hashing all read all three
 * fields, so changing name or reason alters the hash of an entry already stored in a hash-based
 * collection.
 */
package welsara;

import java.util.Objects;

@SuppressWarnings("all")
final class ReasonEntry {
    private final transient long count;
    private transient String name;
    private transient String reason;

    @Override
    public final String toString() {
        // Returns the text "null" when name is null, and never includes count or reason.
        return Objects.toString(this.name);
    }

    /**
     * Both strings must be non-null and count must be below 65535, with no lower bound, so count
     * -1 with both strings set is valid.
     */
    public final boolean isValid() {
        return this.name != null && this.reason != null && this.count < 65535L;
    }

    public final boolean isInvalid() {
        return !this.isValid();
    }

    public final long getCount() {
        return this.count;
    }

    public final String getName() {
        return this.name;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final String getReason() {
        return this.reason;
    }

    public final void setReason(String reason) {
        this.reason = reason;
    }

    public ReasonEntry(long count, String name, String reason) {
        this.count = count;
        this.name = name;
        this.reason = reason;
    }

    @Override
    public final int hashCode() {
        // Combines the fields as (countHash*31 + nameHash)*31 + reasonHash, using 0 for a null
        // string, matching the fields compared in equals.
        return ((Long.hashCode(this.count) * 31) + (this.name != null ? this.name.hashCode() : 0)) * 31 + (this.reason != null ? this.reason.hashCode() : 0);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof ReasonEntry)) {
            return false;
        } else {
            ReasonEntry that = (ReasonEntry) o;
            return this.count == that.count && Preconditions.areEqual(this.name, that.name) && Preconditions.areEqual(this.reason, that.reason);
        }
    }
}
