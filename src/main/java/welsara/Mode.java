package welsara;

/**
 * Which kinds a count covers: all of them, or one of the four in ListKind's order.
 */
enum Mode {
    TOTAL,
    FIRST,
    SECOND,
    THIRD,
    FOURTH;

    /** The kinds this mode covers. */
    final ListKind[] kinds() {
        // TOTAL covers all four kinds. Each other mode covers one, in a new one-element array.
        return this == TOTAL ? ListKind.values() : new ListKind[]{new EnumConverter(null).convert(this)};
    }
}
