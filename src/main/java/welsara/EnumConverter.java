/*
 * Maps each of the four Mode constants to one ListKind; the public marker constructor lets other
 * code create an instance through the private one.
 */
package welsara;

final class EnumConverter {
    private EnumConverter() {
    }

    public EnumConverter(DefaultConstructorMarker access) {
        this();
    }

    public final ListKind convert(Mode mode) {
        switch (mode) {
            case FIRST: {
                return ListKind.BAN;
            }
            case SECOND: {
                return ListKind.MUTE;
            }
            case THIRD: {
                return ListKind.WARNING;
            }
            case FOURTH: {
                return ListKind.KICK;
            }
        }
        // Reached only if the switch matches none of the four cases, so a new Mode constant fails
        // here rather than returning null.
        throw new AssertionError();
    }
}
