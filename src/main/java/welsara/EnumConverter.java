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
                return ListKind.FIRST;
            }
            case SECOND: {
                return ListKind.SECOND;
            }
            case THIRD: {
                return ListKind.THIRD;
            }
            case FOURTH: {
                return ListKind.FOURTH;
            }
        }
        throw new AssertionError();
    }
}
